/*
 * Tests the SetFlag jobs, each loaded by name from a flag letter, which set the matching boolean
 * on the player notification manager and post a new notification only when the value changes. The
 * run helper builds a job reflectively with the connector and the flag value, then invokes it.
 */
package app.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import functions.TwoArgFunction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowNotificationManager;
import player.ExoPlayerInstance;

@RunWith(RobolectricTestRunner.class)
public class SetFlagAJobTest {
    final MediaSessionConnector c = new MediaSessionConnector();

    /**
     * The class name is SetFlag, the upper-cased letter and Job, so lower-case letters also map to
     * upper-case names such as SetFlagVJob; the first constructor must take the connector, the
     * flag and a third argument, passed as null.
     */
    void run(char f, boolean on) throws Exception {
        ((TwoArgFunction) Class.forName("app.media.SetFlag" + Character.toUpperCase(f) + "Job")
                .getConstructors()[0].newInstance(c, on, null)).invoke(null, null);
    }

    @Test
    public void eachSetsItsControlAndRepostsOnChange() throws Exception {
        Application a = RuntimeEnvironment.getApplication();
        // Runs before any notification manager is attached, so setting a flag at that point must
        // not throw.
        run('A', true);
        PlayerNotificationManager m = new PlayerNotificationManager(a, "p", 1);
        c.notificationManager = m;
        m.c(new ExoPlayerInstance());
        ShadowNotificationManager s = shadowOf(a.getSystemService(NotificationManager.class));
        // For each letter, setting false leaves the same notification, while setting true sets the
        // public field named by that letter and posts a new notification.
        for (char f : "ABCDEvwxyz".toCharArray()) {
            Notification n = s.getNotification(1);
            run(f, false);
            assertSame(n, s.getNotification(1));
            run(f, true);
            assertTrue(m.getClass().getField("" + f).getBoolean(m));
            assertNotSame(n, s.getNotification(1));
        }
        // With all ten flags set, the posted notification carries 8 actions.
        assertEquals(8, s.getNotification(1).actions.length);
        // Setting B and C again must leave both x and y false.
        run('B', true);
        run('C', true);
        assertFalse(m.x || m.y);
        run('A', false);
        assertFalse(m.A);
    }
}
