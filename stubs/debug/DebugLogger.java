// Stand-in for the payment SDK's debug log.
package debug;

import android.util.Log;

public class DebugLogger {
    public static void debug(Object source, String message) {
        Log.d(source.getClass().getSimpleName(), message);
    }
}
