/*
 * Checks that ResetPlayerUi detaches the player from the connector's notification manager and
 * leaves no active notification, and that it tolerates a connector with no notification manager.
 */
package app.media;

import static org.junit.Assert.*;

import android.app.*;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import player.ExoPlayerInstance;

@RunWith(RobolectricTestRunner.class)
public class ResetPlayerUiTest {
    @Test
    public void detachesPlayer() {
        Application a = RuntimeEnvironment.getApplication();
        MediaSessionConnector c = new MediaSessionConnector();
        // The first invocation runs with no notification manager attached and must not throw.
        new ResetPlayerUi(c, null).invoke(null, null);
        c.notificationManager = new PlayerNotificationManager(a, "p", 1);
        c.notificationManager.c(new ExoPlayerInstance());
        new ResetPlayerUi(c, null).invoke(null, null);
        assertNull(c.notificationManager.r);
        assertEquals(0, a.getSystemService(NotificationManager.class).getActiveNotifications().length);
    }
}
