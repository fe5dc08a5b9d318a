/*
 * Checks that both the session tracker and SessionCommandListener accept any command string,
 * including an empty one, for any player.
 */
package session.player;

import static org.junit.Assert.assertTrue;

import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import player.ExoPlayerInstance;

public class SessionCommandListenerTest {
    @Test
    public void acceptsEveryCommand() {
        PlaybackSession s = new PlaybackSession(null, Dispatchers.getUnconfined());
        s.tracker.player = s.controller;
        assertTrue(s.tracker.onCommand("seek") && s.tracker.onCommand(""));
        assertTrue(new SessionCommandListener(s).canHandleCommand(new ExoPlayerInstance(null), "x"));
    }
}
