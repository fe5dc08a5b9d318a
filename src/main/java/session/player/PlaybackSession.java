/*
 * Ties a PlaybackController, a SessionScope and a Tracker together on one Looper. The constructor
 * registers a SessionPlayerListener on the controller and a SessionCommandListener on the
 * tracker's filters, each holding this session. That lets player events and session commands reach
 * the shared state, error, position and queue fields. setState publishes each state through the
 * scope, and setupPlayer runs a PlayerStateSyncer in the scope's coroutine scope.
 */
package session.player;

import android.os.Looper;

import concurrency.TaskScope;
import connector.Tracker;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import model.PlaybackError;
import model.PlaybackRequest;
import model.PlayerState;

import player.PlaybackController;

import scope.SessionScope;

/**
 * The playback session: its player, the state it shows, and the media session tracker that follows the player.
 */
public final class PlaybackSession {
    public final PlaybackController controller;
    public final SessionScope scope;
    public final Tracker tracker;
    public final Queue queue = new Queue();
    public PlayerState state = PlayerState.IDLE;
    public PlaybackError error;
    // Player position in ms, as last reported before a change.
    public long position;
    // Whether a position discontinuity clears the queue's selection.
    public boolean clearOnTransition;

    public PlaybackSession(Looper looper, CoroutineContext context) {
        // The controller and the tracker share the given looper, and the scope's TaskScope runs on
        // the given coroutine context.
        controller = new PlaybackController(looper);
        scope = new SessionScope(new TaskScope(context));
        tracker = new Tracker(looper);
        // Listeners are registered only after every final field is assigned, so the session they
        // receive is fully built.
        controller.addListener(new SessionPlayerListener(this));
        tracker.filters.add(new SessionCommandListener(this));
    }

    // Every call reaches the scope's listeners, also when the state is unchanged.
    public void setState(PlayerState state) {
        this.state = state;
        scope.send(state);
    }

    public Object getCurrentItem() {
        return controller.getCurrentMediaItem();
    }

    // Applies the request's audio settings to the player, then hands the player to the tracker.
    public Job setupPlayer(PlaybackRequest request) {
        // Launched with no extra context and the default start mode, so the syncer is scheduled at
        // once in the scope's context. The returned Job lets a caller wait for it or cancel it.
        return BuildersKt.launch(scope.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PlayerStateSyncer(request, this, controller, null));
    }

    /**
     * Holds only the selected item; select replaces any earlier choice, and passing null leaves
     * nothing selected.
     */
    public static final class Queue {
        public Object selected;

        public void select(Object item) {
            selected = item;
        }
    }
}
