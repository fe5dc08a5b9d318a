/*
 * Checks under Robolectric that a TransitionAnimationListener of kind 1 ends the animation its
 * host is running, so the host no longer reports a current animation.
 */
package app.screens;

import static org.junit.Assert.assertNull;

import android.view.animation.*;
import host.AnimatedHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TransitionAnimationListenerTest {
    @Test
    public void otherKindFinishesTarget() {
        Animation a = new AlphaAnimation(0, 1);
        AnimatedHost h = new AnimatedHost(RuntimeEnvironment.getApplication());
        h.startAnimation(a);
        new TransitionAnimationListener(h, 1).onAnimationEnd(a);
        assertNull(h.getAnimation());
    }
}
