// Stand-in for React Native's debug log.
package logging;

import android.util.Log;

public final class DebugLog {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
