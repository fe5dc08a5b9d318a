/*
 * Tests how PlaybackSession.setupPlayer applies a PlaybackRequest to its controller. It derives
 * audio settings and spreads them to the controller, its selector and its audio output, telling
 * listeners only when they change. It also moves the tracker's token listener from the player the
 * tracker held to the controller. A second test maps each Usage to a content type.
 */
package session.player;

import static org.junit.Assert.*;

import android.os.Looper;
import audio.PlaybackSettings;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.Dispatchers;
import model.PlaybackRequest;
import model.PlaybackRequest.Usage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import player.*;

@RunWith(RobolectricTestRunner.class)
public class PlayerStateSyncerTest {
    /**
     * The unconfined dispatcher starts coroutine work on the calling thread, so each assert can
     * follow its setupPlayer call directly.
     */
    PlaybackSession s = new PlaybackSession(Looper.getMainLooper(), Dispatchers.getUnconfined());
    PlaybackController p = s.controller;

    @Test
    public void appliesRequestAndMovesToken() {
        List<Object> heard = new ArrayList<>();
        p.addListener(new PlayerListener() {
            public void onAudioSettingsChanged(PlaybackSettings a) {
                heard.add(a);
            }
        });
        // An old player that already carries the token, so the test can check that setup takes the
        // token off it.
        ExoPlayerInstance old = new ExoPlayerInstance(null);
        s.tracker.player = old;
        old.addListener(s.tracker.token);
        // Set beforehand so the test can check that setup leaves it true.
        p.playWhenReady = true;
        s.setupPlayer(new PlaybackRequest(Usage.SONIFICATION, true));
        // SONIFICATION with true must yield settings equal to (4, 0, 1, 1, 0), heard once by the
        // listener and held by the controller, its selector and its audio output alike.
        PlaybackSettings a = new PlaybackSettings(4, 0, 1, 1, 0);
        assertEquals(List.of(a), heard);
        assertEquals(List.of(a, a, a), List.of(p.audioSettings, p.selector.settings, p.audioOutput.settings));
        assertTrue(p.playWhenReady);
        assertSame(p, s.tracker.player);
        // The token must now be the controller's third listener and must be gone from the old
        // player.
        assertSame(s.tracker.token, p.listeners.listeners.get(2));
        assertTrue(old.listeners.listeners.isEmpty());
        // Same usage with false: the selector's settings become null, listeners hear nothing more
        // since heard stays at one entry, and exactly one renderer message is queued.
        s.setupPlayer(new PlaybackRequest(Usage.SONIFICATION, false));
        assertNull(p.selector.settings);
        assertEquals(1, heard.size());
        assertEquals(1, p.rendererMessages.size());
        // With the controller marked released and the tracker pointed back at the old player,
        // setup must still apply MUSIC settings equal to a and point the tracker at the controller
        // again.
        p.released = true;
        s.tracker.player = old;
        s.setupPlayer(new PlaybackRequest(Usage.MUSIC, true));
        assertEquals(a, p.audioSettings);
        assertSame(p, s.tracker.player);
    }

    @Test
    public void mapsUsage() {
        List<Integer> got = new ArrayList<>();
        for (Usage u : Usage.values()) {
            s.setupPlayer(new PlaybackRequest(u, false));
            got.add(p.audioSettings.contentType());
        }
        // Usage values in declaration order must give content types 2, 1, 4, 3 and 0.
        assertEquals(List.of(2, 1, 4, 3, 0), got);
    }
}
