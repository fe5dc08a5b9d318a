/*
 * Checks that TimestampedAnalyticsCallable sets the analytics session timeout to the number it was
 * given, here 5, read back through ActionCallableTest's run helper.
 */
package app.firebase.bridge;

import static app.firebase.bridge.ActionCallableTest.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimestampedAnalyticsCallableTest {
    @Test
    public void time() throws Exception {
        assertEquals(5, run(new TimestampedAnalyticsCallable(ctx(), 5)).sessionTimeoutMillis);
    }
}
