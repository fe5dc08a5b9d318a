/*
 * Tests PlayerQueueNavigator, which builds the media session queue from the connector's titles and
 * artists around the player's current index and reports the available actions from the connector's
 * action list.
 */
package app.media;

import static org.junit.Assert.*;

import android.support.v4.media.session.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import playback.PlaybackTimeline;
import player.ExoPlayerInstance;
import playerevents.*;

@RunWith(RobolectricTestRunner.class)
public class PlayerQueueNavigatorTest {
    final MediaSessionConnector c = new MediaSessionConnector();
    final q_2 s = new q_2();
    final PlayerQueueNavigator q = new PlayerQueueNavigator(c, s);
    final ExoPlayerInstance p = new ExoPlayerInstance();

    @Test
    public void publishesTenAroundCurrent() {
        for (int i = 0; i < 20; i++) {
            c.titles.add("t" + i);
            c.artists.add("a" + i);
        }
        p.timeline = new PlaybackTimeline(20);
        p.currentIndex = 5;
        // With 20 items and current index 5, the queue holds ten items with ids and descriptions 1
        // through 10, and the last queue id becomes 5.
        q.updateQueue(p);
        assertEquals(10, s.queue.size());
        for (int i = 1; i <= 10; i++) {
            MediaSessionCompat$QueueItem item = s.queue.get(i - 1);
            assertEquals(i, item.id);
            assertEquals("t" + i, item.description.title);
            assertEquals("a" + i, item.description.subtitle);
        }
        assertEquals(5, q.lastQueueId);
        // An empty timeline empties the queue and resets the last queue id to -1.
        p.timeline = new PlaybackTimeline(0);
        q.updateQueue(p);
        assertTrue(s.queue.isEmpty());
        assertEquals(-1, q.lastQueueId);
    }

    @Test
    public void actions() {
        c.actions.add(new SkipNextAction());
        c.actions.add(new PlayerAction());
        // With a skip-next action first the result is 32, and replacing it with a skip-previous
        // action gives 16.
        assertEquals(32, q.getAvailableActions(p));
        c.actions.set(0, new SkipPreviousAction());
        assertEquals(16, q.getAvailableActions(p));
        // An unknown command is reported as not handled.
        assertFalse(q.onCommand(p, "x"));
    }
}
