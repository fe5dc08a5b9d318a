/*
 * Player listener that keeps a playback session in step with the player. onEvents walks the flags
 * in each event batch and moves the session state. Metadata, play-when-ready and error callbacks
 * launch update coroutines in the session scope and return without waiting for them. Position
 * callbacks record the last position on the session and send or post position messages. The
 * session's state, error and position fields are shared by all of these methods.
 */
package session.player;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

import metadata.Metadata;

import model.PlaybackError;
import model.PlayWhenReadyState;
import model.PlayerState;
import model.PositionChange;
import model.PositionUpdate;
import model.SeekChange;

import player.Discontinuity;
import player.Events;
import player.ExoPlayerInstance;
import player.MediaMetadata;
import player.PlaybackException;
import player.PlayerListener;
import player.PositionInfo;

import scope.SessionScope;

import updates.ErrorUpdate;
import updates.MediaMetadataUpdate;
import updates.MetadataUpdate;
import updates.PlayWhenReadyUpdate;

import util.FlagSet;

public final class SessionPlayerListener implements PlayerListener {
    public final PlaybackSession session;

    public SessionPlayerListener(PlaybackSession playbackSession) {
        this.session = playbackSession;
    }

    @Override
    public final void onEvents(ExoPlayerInstance player, Events events) {
        Intrinsics.checkNotNullParameter(player, "player");
        FlagSet flagSet = events.flags;
        int size = flagSet.values.size();
        // Flags are handled in order, so one batch can change the state several times.
        for (int i = 0; i < size; i++) {
            int flag = flagSet.get(i);
            PlaybackSession playbackSession = this.session;
            // Flag 1 clears the error and reloads, 7 may set PLAYING, 4 maps the player's playback
            // state, 5 may set PAUSED; all other flags are ignored.
            if (flag != 1) {
                if (flag != 7) {
                    if (flag != 4) {
                        // A stop in play-when-ready only counts as a pause when the session is not
                        // already STOPPED.
                        if (flag == 5 && !player.getPlayWhenReady() && playbackSession.state != PlayerState.STOPPED) {
                            playbackSession.setState(PlayerState.PAUSED);
                        }
                    } else {
                        int playbackState = player.getPlaybackState();
                        // Playback state 1 gives IDLE unless the session is in ERROR or STOPPED, 2
                        // gives BUFFERING, 3 READY, 4 gives ENDED with items left and IDLE with
                        // none, and any other value gives null.
                        PlayerState playerState = playbackState != 1
                                ? (playbackState != 2
                                        ? (playbackState != 3
                                                ? (playbackState != 4 ? null : player.getMediaItemCount() > 0 ? PlayerState.ENDED : PlayerState.IDLE)
                                                : PlayerState.READY)
                                        : PlayerState.BUFFERING)
                                : ((playbackSession.state == PlayerState.ERROR || playbackSession.state == PlayerState.STOPPED) ? null : PlayerState.IDLE);
                        // Null or an unchanged state leaves the session alone, so setState runs
                        // only on a real change.
                        if (playerState != null && playerState != playbackSession.state) {
                            playbackSession.setState(playerState);
                        }
                    }
                } else if (player.isPlaying()) {
                    playbackSession.setState(PlayerState.PLAYING);
                }
            } else {
                // The error is cleared even when there is no current item, in which case the state
                // is left as it is.
                playbackSession.error = null;
                if (playbackSession.getCurrentItem() != null) {
                    playbackSession.setState(PlayerState.LOADING);
                    if (playbackSession.controller.isPlaying()) {
                        // A playing controller is stepped through READY to PLAYING instead of
                        // jumping straight from LOADING.
                        playbackSession.setState(PlayerState.READY);
                        playbackSession.setState(PlayerState.PLAYING);
                    }
                }
            }
        }
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        Intrinsics.checkNotNullParameter(mediaMetadata, "mediaMetadata");
        SessionScope sessionScope = this.session.scope;
        sessionScope.getClass();
        // Launched with an empty context and default start in the session's coroutine scope; the
        // callback returns before the update runs.
        BuildersKt.launch(sessionScope.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MediaMetadataUpdate(sessionScope, mediaMetadata, null));
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        SessionScope sessionScope = this.session.scope;
        sessionScope.getClass();
        BuildersKt.launch(sessionScope.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MetadataUpdate(sessionScope, metadata, null));
    }

    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
        // Reason 5 is passed on as a flag beside the new play-when-ready value.
        boolean endOfItem = reason == 5;
        SessionScope sessionScope = this.session.scope;
        PlayWhenReadyState playWhenReadyState = new PlayWhenReadyState(playWhenReady, endOfItem);
        sessionScope.getClass();
        BuildersKt.launch(sessionScope.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlayWhenReadyUpdate(sessionScope, playWhenReadyState, null));
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        int errorCode = error.errorCode;
        String codeName;
        // Codes not listed here become "custom error code" from 1000000 upward and "invalid error
        // code" below that.
        switch (errorCode) {
            case 1000:
                codeName = "ERROR_CODE_UNSPECIFIED";
                break;
            case 1001:
                codeName = "ERROR_CODE_REMOTE_ERROR";
                break;
            case 1002:
                codeName = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                break;
            case 1003:
                codeName = "ERROR_CODE_TIMEOUT";
                break;
            case 1004:
                codeName = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                break;
            case 2000:
                codeName = "ERROR_CODE_IO_UNSPECIFIED";
                break;
            case 2001:
                codeName = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                break;
            case 2002:
                codeName = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                break;
            case 2003:
                codeName = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                break;
            case 2004:
                codeName = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                break;
            case 2005:
                codeName = "ERROR_CODE_IO_FILE_NOT_FOUND";
                break;
            case 2006:
                codeName = "ERROR_CODE_IO_NO_PERMISSION";
                break;
            case 2007:
                codeName = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                break;
            case 2008:
                codeName = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                break;
            case 3001:
                codeName = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                break;
            case 3002:
                codeName = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                break;
            case 3003:
                codeName = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                break;
            case 3004:
                codeName = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                break;
            case 4001:
                codeName = "ERROR_CODE_DECODER_INIT_FAILED";
                break;
            case 4002:
                codeName = "ERROR_CODE_DECODER_QUERY_FAILED";
                break;
            case 4003:
                codeName = "ERROR_CODE_DECODING_FAILED";
                break;
            case 4004:
                codeName = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                break;
            case 4005:
                codeName = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                break;
            case 5001:
                codeName = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                break;
            case 5002:
                codeName = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                break;
            case 6000:
                codeName = "ERROR_CODE_DRM_UNSPECIFIED";
                break;
            case 6001:
                codeName = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                break;
            case 6002:
                codeName = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                break;
            case 6003:
                codeName = "ERROR_CODE_DRM_CONTENT_ERROR";
                break;
            case 6004:
                codeName = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                break;
            case 6005:
                codeName = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                break;
            case 6006:
                codeName = "ERROR_CODE_DRM_SYSTEM_ERROR";
                break;
            case 6007:
                codeName = "ERROR_CODE_DRM_DEVICE_REVOKED";
                break;
            case 6008:
                codeName = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                break;
            case 7000:
                codeName = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                break;
            case 7001:
                codeName = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                break;
            default:
                codeName = errorCode >= 1000000 ? "custom error code" : "invalid error code";
                break;
        }
        // The prefix is removed, the rest lowercased and underscores made hyphens: code 2004 gives
        // "io-bad-http-status". The fallback texts have no prefix or underscore and stay as they
        // are.
        PlaybackError playbackError = new PlaybackError(StringsKt.replace(StringsKt.replace(codeName, "ERROR_CODE_", "", false).toLowerCase(Locale.getDefault()), "_", "-", false), error.getMessage());
        PlaybackSession playbackSession = this.session;
        SessionScope sessionScope = playbackSession.scope;
        sessionScope.getClass();
        BuildersKt.launch(sessionScope.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ErrorUpdate(sessionScope, playbackError, null));
        // The update is only launched above, so the session's error and ERROR state are set here
        // before that coroutine has run.
        playbackSession.error = playbackError;
        playbackSession.setState(PlayerState.ERROR);
    }

    @Override
    public final void onPositionDiscontinuity(Discontinuity discontinuity, int reason) {
        PlaybackSession playbackSession = this.session;
        // Reason 0 sends a seek, reasons 1 to 3 send a position change, other reasons send
        // nothing; the position comes from the last position-info callback.
        if (reason == 0) {
            playbackSession.scope.send(new SeekChange(playbackSession.position));
        } else if (reason == 1) {
            playbackSession.scope.send(new PositionChange(playbackSession.position));
        } else if (reason == 2) {
            playbackSession.scope.send(new PositionChange(playbackSession.position));
        } else if (reason == 3) {
            playbackSession.scope.send(new PositionChange(playbackSession.position));
        }
        // The queue selection is cleared on every discontinuity when the session asks for it,
        // whatever the reason.
        if (playbackSession.clearOnTransition) {
            playbackSession.queue.select(null);
        }
    }

    @Override
    public final void onPositionInfoChanged(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
        // The old position is stored, not the new one, and it is stored for every reason,
        // including those that post nothing.
        this.session.position = oldPosition.positionMs;
        SessionScope sessionScope = this.session.scope;
        // Reasons 0 to 5 all post the same empty PositionUpdate; any other reason posts nothing.
        if (reason == 0) {
            sessionScope.post(new PositionUpdate());
        } else if (reason == 1) {
            sessionScope.post(new PositionUpdate());
        } else if (reason == 2) {
            sessionScope.post(new PositionUpdate());
        } else if (reason == 3) {
            sessionScope.post(new PositionUpdate());
        } else if (reason == 4) {
            sessionScope.post(new PositionUpdate());
        } else if (reason == 5) {
            sessionScope.post(new PositionUpdate());
        }
    }
}
