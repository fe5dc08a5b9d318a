// Stand-in for the image pipeline's log facade: logs at or above its level.
package logs;

import android.util.Log;

public class LogHelper {
    public static final LogHelper delegate = new LogHelper();
    public int level = Log.WARN;

    public boolean isLoggable(int priority) {
        return priority >= level;
    }

    public static void verbose(Class<?> source, String format, Object arg) {
        if (delegate.isLoggable(Log.VERBOSE)) {
            Printer.print(Log.VERBOSE, source.getSimpleName(), String.format(format, arg));
        }
    }
}
