// Stand-in for ExoPlayer's player.
package player;

import playback.PlaybackTimeline;

public class ExoPlayerInstance {
    public PlaybackTimeline timeline = new PlaybackTimeline(0);
    public int currentIndex;
    public boolean shuffleModeEnabled;

    public PlaybackTimeline getTimeline() {
        return timeline;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public boolean getShuffleModeEnabled() {
        return shuffleModeEnabled;
    }
}
