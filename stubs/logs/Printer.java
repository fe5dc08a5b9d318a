// Stand-in for the image pipeline's default log printer.
package logs;

import android.util.Log;

public class Printer {
    public static void print(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
