/*
 * Kotlin coroutine body that turns a playback request's usage into audio settings, applies them to
 * the session's controller and then attaches the given player to the session's tracker. create
 * copies the captured request, session and player into a fresh instance for each new continuation.
 * invoke builds that instance and runs invokeSuspend at once, which finishes without suspending.
 * The controller steps are skipped when it is released, but the tracker is updated either way.
 */
package session.player;

import audio.PlaybackSettings;

import connector.Token;
import connector.Tracker;

import dispatch.SendEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import model.PlaybackRequest;

import player.Callback;
import player.ExoPlayerInstance;
import player.PlaybackController;
import player.Selector;

import state.PlayerStateMapper;

import support.Results;

import util.ListenerSet;
import util.MediaSessionCommands;
import util.PlaybackState;

public final class PlayerStateSyncer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackRequest request;
    public final ExoPlayerInstance player;
    public final PlaybackSession session;

    public PlayerStateSyncer(PlaybackRequest playbackRequest, PlaybackSession playbackSession, ExoPlayerInstance exoPlayerInstance, Continuation continuation) {
        super(2, continuation);
        this.request = playbackRequest;
        this.session = playbackSession;
        this.player = exoPlayerInstance;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new PlayerStateSyncer(this.request, this.session, this.player, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A scope that is not a CoroutineScope fails the cast here; whatever invokeSuspend
        // returns, the caller gets Unit.
        PlayerStateSyncer coroutine = (PlayerStateSyncer) create((CoroutineScope) scope, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    // Applies the request's settings to the controller, then hands the player to the tracker.
    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        // Trace: index 3 passes the first test, sets 4, fails the second test and sets 3, then
        // matches 3 and keeps content type 3.
        int usageIndex = PlayerStateMapper.toStateIndex(this.request.usage);
        int contentType;
        // Usage index to content type: 0→2, 1→1, 2→4, 3→3, 4→0. Any other index throws
        // UnhandledState.
        if (usageIndex == 0) {
            contentType = 2;
        } else if (usageIndex != 1) {
            contentType = 4;
            if (usageIndex != 2) {
                contentType = 3;
                if (usageIndex != 3) {
                    if (usageIndex != 4) {
                        throw new errors.UnhandledState();
                    }
                    contentType = 0;
                }
            }
        } else {
            contentType = 1;
        }
        // Only the content type varies. The other four settings are always the same.
        PlaybackSettings playbackSettings = new PlaybackSettings(contentType, 0, 1, 1, 0);
        PlaybackSession playbackSession = this.session;
        PlaybackController playbackController = playbackSession.controller;
        // The controller's thread is checked before any of its state is read or written.
        playbackController.verifyApplicationThread();
        if (!playbackController.released) {
            boolean sameSettings = MediaSessionCommands.areEqual(playbackController.audioSettings, playbackSettings);
            ListenerSet listenerSet = playbackController.listeners;
            // Storing the settings, sending renderer message (1, 3) and queueing event 20 happen
            // only when the settings differ, so running the same request twice sends nothing new.
            if (!sameSettings) {
                playbackController.audioSettings = playbackSettings;
                playbackController.sendRendererMessage(1, 3, playbackSettings);
                listenerSet.queueEvent(20, new SendEvent(playbackSettings, 27));
            }
            // The selector gets the settings only when the request asks for focus handling;
            // otherwise it gets null.
            PlaybackSettings selectorSettings = this.request.handleFocus ? playbackSettings : null;
            Selector selector = playbackController.selector;
            selector.setSettings(selectorSettings);
            playbackController.audioOutput.setAudioSettings(playbackSettings);
            boolean playWhenReady = playbackController.getPlayWhenReady();
            int command = selector.resolveCommand(playbackController.getPlaybackState(), playWhenReady);
            // The middle argument is 1 when play-when-ready is off or the resolved command is 1,
            // and 2 otherwise; with play-when-ready on and command 0 it is 2.
            playbackController.updatePlayWhenReady(command, (!playWhenReady || command == 1) ? 1 : 2, playWhenReady);
            // Flushing runs even when nothing was queued, so any event queued during these steps
            // goes out now.
            listenerSet.flushEvents();
        }
        Tracker tracker = playbackSession.tracker;
        ExoPlayerInstance exoPlayerInstance = this.player;
        tracker.getClass();
        // The new player must be null or run on the tracker's own looper, otherwise checkState
        // fails.
        PlaybackState.checkState(exoPlayerInstance == null || exoPlayerInstance.getLooper() == tracker.looper);
        ExoPlayerInstance previousPlayer = tracker.player;
        Token token = tracker.token;
        // The token is taken off the old player before it goes onto the new one, so it only
        // listens to the current player.
        if (previousPlayer != null) {
            previousPlayer.removeListener(token);
        }
        tracker.player = exoPlayerInstance;
        if (exoPlayerInstance != null) {
            exoPlayerInstance.addListener(token);
        }
        // State and commands are invalidated even when the same player is set again.
        tracker.invalidateState();
        tracker.invalidateCommands();
        Callback callback = new Callback(playbackSession, 6);
        // The callback was just built, so it can never be the same reference as the stored one and
        // this branch runs every time.
        if (tracker.callback != callback) {
            tracker.callback = callback;
            tracker.invalidateCommands();
        }
        return Unit.INSTANCE;
    }
}
