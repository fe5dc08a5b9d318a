/*
 * Checks that ScreenSizeUpdateTask changes sizes only when the React context has a
 * UIManagerModule.
 */
package app.screens;

import static org.junit.Assert.*;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.swmansion.rnscreens.Screen;
import optimizer.HierarchyOptimizer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ScreenSizeUpdateTaskTest {
    @Test
    public void actsWhenModuleRegistered() {
        ReactContext c = new ReactContext(RuntimeEnvironment.getApplication());
        Screen s = new Screen(c);
        s.setId(5);
        ScreenNativeOptimizerHook h = new ScreenNativeOptimizerHook(c);
        Runnable t = new ScreenSizeUpdateTask(c, s, 10, 20, null);
        // This first run has no module registered, so nothing from it reaches the module added
        // later.
        t.run();
        // h.d is called after each run with a fresh HierarchyOptimizer.
        h.d(new HierarchyOptimizer());
        UIManagerModule m = new UIManagerModule();
        c.modules.put(UIManagerModule.class, m);
        t.run();
        h.d(new HierarchyOptimizer());
        // Screen id 5 maps to the 10 by 20 size, and only the second run queued a UI block.
        assertArrayEquals(new int[] {10, 20}, m.nodeSizes.get(5));
        assertEquals(1, m.uiBlocks.size());
    }
}
