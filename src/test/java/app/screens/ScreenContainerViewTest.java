/*
 * Checks that ScreenContainerView reports animation progress and transition events to its
 * fragment, and that it keeps the given animation only until the fragment is removed. It also
 * checks that the view, like FocusSafeFrameLayout, keeps focus while invisible.
 */
package app.screens;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.view.View;
import android.view.animation.*;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenContainerViewTest {
    @Test
    public void animatesAndKeepsFocus() {
        ContainerFragment f = new ContainerFragment();
        ScreenContainerView v = new ScreenContainerView(getApplication(), f);
        Animation a = new AlphaAnimation(0, 1);
        a.setDuration(200);
        v.startAnimation(a);
        // startAnimation installs a different animation, so the test drives the one the view now
        // holds rather than a.
        a = v.getAnimation();
        Transformation t = new Transformation();
        // Against a 200 ms duration, times 0, 100 and 300 give progress 0, then 0.5, then
        // completion, which fires willAppear followed by Appear.
        a.getTransformation(0, t);
        a.getTransformation(100, t);
        assertEquals(0.5f, f.transitionProgress, 0.01);
        a.getTransformation(300, t);
        assertEquals(List.of("willAppear", "Appear"), f.transitionEvents);
        AnimationSet s = new AnimationSet(true);
        v.startAnimation(s);
        // An AnimationSet is kept exactly as given.
        assertSame(s, v.getAnimation());
        f.remove();
        // Once the fragment is removed, the view installs another animation in place of s.
        v.startAnimation(s);
        assertNotSame(s, v.getAnimation());
        for (View w : new View[] {v, new FocusSafeFrameLayout(getApplication())}) {
            w.setFocusableInTouchMode(true);
            w.requestFocus();
            // While the view is invisible, clearFocus is ignored and focus stays. Once visible,
            // clearFocus works normally.
            w.setVisibility(View.INVISIBLE);
            w.clearFocus();
            assertTrue(w.isFocused());
            w.setVisibility(View.VISIBLE);
            w.clearFocus();
            assertFalse(w.isFocused());
        }
    }
}
