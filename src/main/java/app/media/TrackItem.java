/*
 * The methods form the loader's contract: query its positions and loading state, ask it to load
 * further, or reevaluate its buffer.
 */
package app.media;

/** A loader of media: its positions, and whether it loads. Long.MIN_VALUE marks the end. */
public interface TrackItem {
    boolean isLoading();

    long getNextLoadPositionUs();

    long getBufferedPositionUs();

    boolean continueLoading(long positionUs);

    void reevaluateBuffer(long positionUs);
}
