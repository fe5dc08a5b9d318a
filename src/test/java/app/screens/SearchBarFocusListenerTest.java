/*
 * Checks that SearchBarFocusListener sends one event for each focus change, carrying the view's
 * id.
 */
package app.screens;

import static org.junit.Assert.assertEquals;

import com.swmansion.rnscreens.SearchBarView;
import events.TypedEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SearchBarFocusListenerTest {
    @Test
    public void sendsFocusThenBlur() {
        SearchBarView b = new SearchBarView(RuntimeEnvironment.getApplication());
        b.setId(7);
        new SearchBarFocusListener(b).onFocusChange(b, true);
        new SearchBarFocusListener(b).onFocusChange(b, false);
        String s = "";
        for (TypedEvent e : b.sentEvents) {
            s += e.viewId + " " + e.kind + " ";
        }
        // Gaining focus sends kind 19 and losing it sends kind 17, both for view 7 and in that
        // order.
        assertEquals("7 19 7 17 ", s);
    }
}
