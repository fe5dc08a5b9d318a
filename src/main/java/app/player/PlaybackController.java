/*
 * Holds two timestamps, and refresh overwrites the current one with whatever value is pending.
 */
package app.player;

/** Takes up a pending timestamp when refreshed. */
public class PlaybackController {
    public long pendingTimestamp;
    public long timestamp;

    public void refresh(boolean force) {
        timestamp = pendingTimestamp;
    }
}
