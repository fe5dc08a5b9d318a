// Stand-in for ExoPlayer's player.
package player;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import playback.PlaybackTimeline;
import util.ListenerSet;

public class ExoPlayerInstance {
    public final ListenerSet<PlayerListener> listeners = new ListenerSet<>();
    public final List<Object> mediaItems = new ArrayList<>();
    public int currentIndex;
    public PlaybackTimeline timeline = new PlaybackTimeline(0);
    public boolean shuffleModeEnabled;
    public boolean playWhenReady;
    public int playbackState = 1;
    public long position;
    public final Set<Integer> unavailableCommands = new HashSet<>();
    private final Looper looper;

    public ExoPlayerInstance(Looper looper) {
        this.looper = looper;
    }

    public ExoPlayerInstance() {
        this(Looper.getMainLooper());
    }

    public PlaybackTimeline getTimeline() {
        return timeline;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public boolean getShuffleModeEnabled() {
        return shuffleModeEnabled;
    }

    public Looper getLooper() {
        return looper;
    }

    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public int getMediaItemCount() {
        return mediaItems.size();
    }

    public Object getCurrentMediaItem() {
        return currentIndex < mediaItems.size() ? mediaItems.get(currentIndex) : null;
    }

    public boolean isPlaying() {
        // Ignores playback suppression, which ExoPlayer also requires to be none.
        return playWhenReady && playbackState == 3;
    }

    public boolean isCommandAvailable(int command) {
        return !unavailableCommands.contains(command);
    }

    /**
     * Always steps back one item when it can, unlike ExoPlayer, which restarts the current item
     * once playback is past three seconds by default.
     */
    public void seekToPrevious() {
        if (currentIndex > 0) currentIndex--;
        position = 0;
    }

    public void seekToNext() {
        if (currentIndex + 1 < mediaItems.size()) currentIndex++;
        position = 0;
    }

    public void seekBack() {
        position = Math.max(0, position - 5000);
    }

    public void seekForward() {
        position += 15000;
    }

    public void stop() {
        playbackState = 1;
    }

    public void clearMediaItems() {
        mediaItems.clear();
        currentIndex = 0;
        position = 0;
    }
}
