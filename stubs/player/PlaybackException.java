// Stand-in for the media player library's playback exception.
package player;

public final class PlaybackException extends Exception {
    public final int errorCode;

    public PlaybackException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
