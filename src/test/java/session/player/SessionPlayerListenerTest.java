/*
 * Feeds SessionPlayerListener the player callbacks of a PlaybackSession's controller and checks
 * what reaches the session scope's listeners. Player state changes become session states, errors
 * become named PlaybackErrors followed by ERROR, and position, seek, play-when-ready and metadata
 * changes pass on as updates. All emitted events collect in ev, so each test asserts the full
 * ordered sequence, not just the last state.
 */
package session.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static model.PlayerState.*;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import metadata.Metadata;
import model.*;
import org.junit.Test;
import player.*;
import util.FlagSet;

public class SessionPlayerListenerTest {
    PlaybackSession s = new PlaybackSession(null, Dispatchers.getUnconfined());
    PlaybackController p = s.controller;
    SessionPlayerListener l = new SessionPlayerListener(s);
    List<Object> ev = new ArrayList<>();

    {
        // Instance initializer: runs for each test, so every event the scope emits lands in ev in
        // order.
        s.scope.listeners.add(ev::add);
    }

    /**
     * Sends one onEvents call whose FlagSet holds the given flags.
     */
    void on(int... f) {
        l.onEvents(p, new Events(new FlagSet(f)));
    }

    @Test
    public void eventsSetStates() {
        s.error = new PlaybackError("x", "y");
        // Flag 1 alone must clear the stored error.
        on(1);
        assertNull(s.error);
        // From here the player's media items, playWhenReady and playbackState are changed between
        // calls; the nine states asserted at the end come from these calls taken together.
        p.mediaItems.add("a");
        p.playWhenReady = true;
        p.playbackState = 3;
        on(1, 4);
        on(4);
        p.playbackState = 4;
        on(4);
        p.mediaItems.clear();
        on(4);
        p.playbackState = 2;
        on(4);
        p.playbackState = 1;
        // The session's own state is also set before some calls, so the expected sequence depends
        // on it as well as on the player.
        s.state = STOPPED;
        on(4, 5);
        s.state = ERROR;
        on(4);
        p.playWhenReady = false;
        s.state = IDLE;
        on(5);
        p.playWhenReady = true;
        p.playbackState = 3;
        on(7, 5);
        assertEquals(List.of(LOADING, READY, PLAYING, READY, ENDED, IDLE, BUFFERING, PAUSED, PLAYING), ev);
    }

    @Test
    public void errorsAreNamedAndKept() {
        // Codes 2001, 1000000 and 5 must be named "io-network-connection-failed", "custom error
        // code" and "invalid error code"; each error is followed by an ERROR state, and only the
        // last one stays in s.error.
        for (int c : new int[] {2001, 1000000, 5}) {
            l.onPlayerError(new PlaybackException("m", c));
        }
        PlaybackError e = new PlaybackError("invalid error code", "m");
        assertEquals(List.of(new PlaybackError("io-network-connection-failed", "m"), ERROR,
                new PlaybackError("custom error code", "m"), ERROR, e, ERROR), ev);
        assertEquals(e, s.error);
    }

    @Test
    public void positions() {
        Discontinuity d = new Discontinuity();
        // These two position changes and the discontinuity with reason 0 together must emit
        // exactly PositionUpdate, SeekChange(7) and PositionChange(7).
        l.onPositionInfoChanged(5, new PositionInfo(5), new PositionInfo(9));
        l.onPositionInfoChanged(6, new PositionInfo(7), new PositionInfo(9));
        l.onPositionDiscontinuity(d, 0);
        s.queue.select("a");
        // With clearOnTransition false, reason 3 keeps the selected queue item; once it is true,
        // reason 4 clears it.
        l.onPositionDiscontinuity(d, 3);
        assertEquals("a", s.queue.selected);
        s.clearOnTransition = true;
        l.onPositionDiscontinuity(d, 4);
        assertNull(s.queue.selected);
        assertEquals(List.of(new PositionUpdate(), new SeekChange(7), new PositionChange(7)), ev);
    }

    @Test
    public void updatesReachListeners() {
        MediaMetadata mm = new MediaMetadata();
        Metadata md = new Metadata();
        // Reason 5 with true must arrive as PlayWhenReadyState(true, true), reason 1 with false as
        // (false, false); both metadata objects pass through as they are.
        l.onPlayWhenReadyChanged(5, true);
        l.onPlayWhenReadyChanged(1, false);
        l.onMediaMetadataChanged(mm);
        l.onMetadata(md);
        assertEquals(List.of(new PlayWhenReadyState(true, true), new PlayWhenReadyState(false, false), mm, md), ev);
    }
}
