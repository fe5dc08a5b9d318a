/*
 * Keeps one process-wide timestamp in public static fields, along with a flag saying whether a
 * timestamp has been recorded yet.
 */
package app.playback;

/** The last recorded timestamp, read and written under lock. */
public final class PlaybackState {
    public static final Object lock = new Object();
    public static boolean hasTimestamp;
    public static long timestamp;
}
