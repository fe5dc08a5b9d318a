// Stand-in for the media library's assertions and log.
package q6;

import android.util.Log;

public class c_2 {
    public static void k(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void s(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
