/*
 * Checks StatusBarColorAnimTask. With animation on, it moves the window's status bar color toward
 * the target over time. With animation off, it sets the color only after a delay.
 */
package app.screens;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.Window;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class StatusBarColorAnimTaskTest {
    @Test
    public void animatesOrSwitchesLater() {
        // Frames advance only as the main looper clock is moved forward.
        ShadowChoreographer.setPaused(true);
        Activity a = Robolectric.buildActivity(Activity.class).create().get();
        Window w = a.getWindow();
        w.setStatusBarColor(0);
        new StatusBarColorAnimTask(a, 200, true, null).run();
        idle(150);
        // At 150 ms the color is within 60 of 100, roughly halfway from 0 to 200.
        assertEquals(100, w.getStatusBarColor(), 60);
        idle(200);
        assertEquals(200, w.getStatusBarColor());
        new StatusBarColorAnimTask(a, 7, false, null).run();
        // Without animation the color stays 200 for at least 250 ms and has become 7 by 350 ms.
        idle(250);
        assertEquals(200, w.getStatusBarColor());
        idle(100);
        assertEquals(7, w.getStatusBarColor());
    }

    /**
     * Advances the main looper in 10 ms steps so that every frame callback in between gets a
     * chance to run.
     */
    static void idle(int ms) {
        for (int i = 0; i < ms; i += 10) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }
}
