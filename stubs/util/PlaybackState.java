// Stand-in for the media player library's assertions.
package util;

public final class PlaybackState {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
