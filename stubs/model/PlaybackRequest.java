// Stand-in for the session library's request for how a player plays audio.
package model;

public final class PlaybackRequest {
    public enum Usage { MUSIC, SPEECH, SONIFICATION, MOVIE, UNKNOWN }

    public final Usage usage;
    public final boolean handleFocus;

    public PlaybackRequest(Usage usage, boolean handleFocus) {
        this.usage = usage;
        this.handleFocus = handleFocus;
    }
}
