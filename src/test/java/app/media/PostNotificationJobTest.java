/*
 * Checks that PostNotificationJob and SyncSessionJob, invoked as two-argument functions, emit to
 * the connector's event bus by way of the main looper. Nothing arrives before the looper is
 * drained; then the notification event comes first, carrying its mode, notification and ongoing
 * flag, followed by the sync event.
 */
package app.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.Looper;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import playerevents.*;

@RunWith(RobolectricTestRunner.class)
public class PostNotificationJobTest {
    @Test
    public void postAndSyncJobsEmitToCollectors() {
        MediaSessionConnector c = new MediaSessionConnector();
        List<Object> got = new ArrayList<>();
        c.eventBus.collectors.add(got::add);
        Notification n = new Notification();
        new PostNotificationJob(c, 7, n, true, null).invoke(null, null);
        new SyncSessionJob(c, 1, null).invoke(null, null);
        // Both jobs post their emission, so the collector has seen nothing before idle.
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        NotificationPostedEvent e = (NotificationPostedEvent) got.get(0);
        assertEquals(7, e.mode);
        assertSame(n, e.notification);
        assertTrue(e.ongoing);
        assertTrue(got.get(1) instanceof SessionSyncEvent);
    }
}
