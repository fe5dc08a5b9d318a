/*
 * Each channel is tied to one fixed Android log priority, and every message is written with
 * Log.println under the Measurement tag. The helper methods only build the text: a value is
 * appended after a comma, and a pair after two commas.
 */
package app.runnable;

import android.util.Log;

/** The analytics service's log, one channel per kind of message. */
public class AppLogger {
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel info = new Channel(Log.INFO);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel timestamp = new Channel(Log.VERBOSE);
    public final Channel deleted = new Channel(Log.VERBOSE);
    public final Channel eligibility = new Channel(Log.DEBUG);

    public static class Channel {
        final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "Measurement", message);
        }

        /**
         * For example, logWithValue(42, "Count") writes "Count, 42".
         */
        public void logWithValue(Object value, String message) {
            log(message + ", " + value);
        }

        /**
         * Produces the same output as logWithValue and takes its arguments in the same order.
         */
        public void logValue(Object value, String message) {
            logWithValue(value, message);
        }

        /**
         * The message comes first, so logPair("a", "Msg", "b") writes "Msg, a, b".
         */
        public void logPair(Object first, String message, Object second) {
            log(message + ", " + first + ", " + second);
        }
    }
}
