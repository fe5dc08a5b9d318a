// Stand-in for the media player library's queued listener event; kind 27 tells of new audio settings.
package dispatch;

import audio.PlaybackSettings;

import player.PlayerListener;

import util.ListenerSet;

public final class SendEvent implements ListenerSet.Event<PlayerListener> {
    private final Object value;
    private final int kind;

    public SendEvent(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void invoke(PlayerListener listener) {
        if (kind == 27) {
            listener.onAudioSettingsChanged((PlaybackSettings) value);
        }
    }
}
