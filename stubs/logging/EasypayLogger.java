// Stand-in for the payment SDK's logger.
package logging;

import android.util.Log;

public final class EasypayLogger {
    public static void log(Object source, String message) {
        Log.d("EasypayLogger", message);
    }
}
