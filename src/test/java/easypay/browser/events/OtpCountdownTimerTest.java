/*
 * Drives OtpCountdownTimer's tick handler directly and checks the label text it writes into the
 * fragment's l0 view and the flags it leaves in the fragment's T manager.
 */
package easypay.browser.events;

import static org.junit.Assert.*;

import android.widget.TextView;
import easypay.appinvoke.actions.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class OtpCountdownTimerTest {
    final EasypayBrowserFragment f = new EasypayBrowserFragment();
    final OtpCountdownTimer t = new OtpCountdownTimer(f, "In");

    /**
     * Runs one tick with the given milliseconds left and returns what the label then shows.
     */
    String tick(long ms) {
        t.onTick(ms);
        return f.l0.getText().toString();
    }

    @Test
    public void ticksThenResets() {
        // Both fields must be set before the first tick, because tick reads l0 and the flag checks
        // read T's map.
        f.l0 = new TextView(RuntimeEnvironment.getApplication());
        f.T = new GAEventManager();
        // 7600 ms shows as 7 seconds, so partial seconds are dropped; 1999 ms gives the singular
        // "1 second", and 500 ms, under one second, leaves the label empty.
        assertEquals("In 7 seconds", tick(7600));
        assertEquals("In 1 second", tick(1999));
        assertEquals("", tick(500));
        assertEquals(false, f.T.a.get("OTPManuallyEntered"));
        assertEquals(false, f.T.a.get("isPauseButtonTapped"));
    }
}
