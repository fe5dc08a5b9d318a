// Stand-in for the media player library's player listener.
package player;

import audio.PlaybackSettings;

import metadata.Metadata;

public interface PlayerListener {
    default void onEvents(ExoPlayerInstance player, Events events) {
    }

    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    default void onMetadata(Metadata metadata) {
    }

    /**
     * The library's listener takes playWhenReady first and the reason second.
     */
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    default void onPlayerError(PlaybackException error) {
    }

    default void onPositionDiscontinuity(Discontinuity discontinuity, int reason) {
    }

    default void onPositionInfoChanged(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    default void onAudioSettingsChanged(PlaybackSettings settings) {
    }
}
