package app.runnable;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** The measurement log: one channel a level, each keeping its messages and writing them to logcat. */
public class MeasurementLog {
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel info = new Channel(Log.INFO);
    public final Channel error = new Channel(Log.ERROR);

    public static class Channel {
        private final int priority;
        public final List<String> messages = new ArrayList<>();

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            messages.add(message);
            Log.println(priority, "Measurement", message);
        }

        public void logValue(Object value, String message) {
            log(message + ": " + value);
        }
    }
}
