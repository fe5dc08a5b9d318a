// Stand-in for the media player library's audio focus manager; the system grants focus at once here.
package player;

import audio.PlaybackSettings;

public final class Selector {
    // Null: focus is not handled.
    public PlaybackSettings settings;

    public void setSettings(PlaybackSettings settings) {
        this.settings = settings;
    }

    // 1 plays when ready, -1 does not play.
    public int resolveCommand(int playbackState, boolean playWhenReady) {
        return playWhenReady ? 1 : -1;
    }
}
