// Stand-in for the media player library's player implementation: audio settings, focus and play-when-ready.
package player;

import android.os.Looper;

import audio.PlaybackSettings;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackController extends ExoPlayerInstance {
    public final Selector selector = new Selector();
    public final AudioOutput audioOutput = new AudioOutput();
    public final List<List<Object>> rendererMessages = new ArrayList<>();
    public PlaybackSettings audioSettings;
    public boolean released;

    public PlaybackController(Looper looper) {
        super(looper);
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != getLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public void sendRendererMessage(int trackType, int type, Object payload) {
        // Only records the message, unlike ExoPlayer's player, which delivers it to renderers.
        rendererMessages.add(List.of(trackType, type, payload));
    }

    // Command -1 holds playback back.
    public void updatePlayWhenReady(int command, int reason, boolean play) {
        playWhenReady = play && command != -1;
    }

    // The stream volume of the audio output follows the audio settings.
    public static final class AudioOutput {
        public PlaybackSettings settings;

        public void setAudioSettings(PlaybackSettings settings) {
            this.settings = settings;
        }
    }
}
