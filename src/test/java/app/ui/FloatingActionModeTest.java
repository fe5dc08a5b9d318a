/*
 * Tests FloatingActionMode as started by WindowActionBar, with a ClientFactory that records item
 * clicks and supplies the menu items. Starting a mode turns off the overlay layout's
 * hide-on-scroll, and destroying the mode restores it. Finishing tears the mode down at once, or,
 * when deferDestroy is set, parks it in deferredMode until completeDeferredDestroy runs. JUnit
 * builds new fields for every test, so each test starts from a fresh bar.
 */
package app.ui;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

import app.client.ClientFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class FloatingActionModeTest {
    final Context c = RuntimeEnvironment.getApplication();
    final ActionBarContextView v = new ActionBarContextView(c);
    final ActionBarOverlayLayout o = new ActionBarOverlayLayout(c);
    final WindowActionBar bar = new WindowActionBar(c, v, o);
    final List<MenuItem> clicks = new ArrayList<>();
    final MenuItem a = new RoboMenuItem(1);
    /**
     * The factory gets the click recorder and the single starting item that every new menu loads.
     */
    final ClientFactory f = new ClientFactory(clicks::add, a);

    @Test
    public void finish() {
        bar.hideOnContentScroll = true;
        FloatingActionMode m = bar.startActionMode(f);
        assertFalse(o.hideOnContentScroll);
        m.setCustomView(new View(c));
        // With deferDestroy set, finish only records the mode, so the menu keeps its one item and
        // the context view keeps the custom view.
        bar.deferDestroy = true;
        m.finish();
        assertSame(m, bar.deferredMode);
        assertEquals(1, m.menu.items.size());
        // Completing the deferred teardown clears the menu, hides and empties the context view,
        // restores hide-on-scroll and drops the bar's active mode.
        bar.completeDeferredDestroy();
        assertEquals(0, m.menu.items.size());
        assertEquals(View.GONE, v.getVisibility());
        assertEquals(0, v.getChildCount());
        assertTrue(o.hideOnContentScroll);
        assertNull(bar.actionMode);
        bar.deferDestroy = false;
        m = bar.startActionMode(f);
        m.finish();
        assertEquals(0, m.menu.items.size());
        // Calling finish a second time on a mode that is already finished must not throw.
        m.finish();
    }

    @Test
    public void invalidate() {
        FloatingActionMode m = bar.startActionMode(f);
        int[] n = {0};
        // Counts change notifications so the test can show that each refresh fires exactly one.
        m.menu.listeners.add(() -> n[0]++);
        f.items.add(new RoboMenuItem(2));
        f.items.add(new RoboMenuItem(3));
        // Invalidate reloads the items from the factory: the starting item plus the two added
        // gives 3.
        m.invalidate();
        assertEquals(3, m.menu.items.size());
        assertEquals(1, n[0]);
        f.items.add(null);
        // A null item makes the reload throw before it notifies, while a direct onItemsChanged
        // still notifies and raises the count to 2.
        assertThrows(NullPointerException.class, m::invalidate);
        m.menu.onItemsChanged();
        assertEquals(2, n[0]);
        m.finish();
        // Invalidating after finish is tolerated without error.
        m.invalidate();
    }

    @Test
    public void titles() {
        FloatingActionMode m = bar.startActionMode(f);
        m.setTitle("t");
        m.setSubtitleRes(android.R.string.cancel);
        assertEquals("t", v.getTitle());
        // Resource setters resolve through the application resources, so the framework cancel
        // string reads back as Cancel.
        assertEquals("Cancel", m.getSubtitle());
        m.setTitleRes(android.R.string.ok);
        m.setSubtitle("s");
        assertEquals("OK", m.getTitle());
        assertEquals("s", v.getSubtitle());
        m.setTitleOptional(true);
        assertTrue(v.I);
        View cv = new View(c);
        m.setCustomView(cv);
        assertSame(cv, m.getCustomView());
        assertSame(cv, v.getChildAt(0));
    }

    @Test
    public void menu() {
        FloatingActionMode m = bar.startActionMode(f);
        // While the mode is live, an item action reaches the factory's click callback and reports
        // that it was handled.
        assertTrue(m.menu.performItemAction(a));
        assertEquals(List.of(a), clicks);
        m.menu.changeMenuMode();
        assertTrue(v.d.e());
        m.finish();
        // After finish, the same action is no longer handled.
        assertFalse(m.menu.performItemAction(a));
    }
}
