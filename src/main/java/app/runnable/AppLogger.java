package app.runnable;

import android.util.Log;

/** The measurement log, by level. */
public class AppLogger {
    public final Level debug = new Level(Log.DEBUG);

    public static class Level {
        final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
