/*
 * SearchAndLayoutHelper has three loosely typed slots, primary, secondary and tertiary. Its
 * methods read them as a search view, a measure request, a widget container, a widget list or the
 * two ends of a chunk list. Each test fills the slots a method needs before calling it. Other
 * tests cover the DRM provider cache and encoder lookup by class.
 */
package app.screens;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.widget.*;
import drm.*;
import encoding.*;
import java.io.ByteArrayOutputStream;
import java.util.*;
import media.*;
import pool.Chunk;
import widgets.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchAndLayoutHelperTest {
    /**
     * Fixed scheme UUID shared by every config, so configs differ only in headers and track types.
     */
    static final UUID U = new UUID(1, 2);
    final SearchAndLayoutHelper h = new SearchAndLayoutHelper(3);

    DrmProvider get(DrmConfig c) {
        return h.getDrmSession(new MediaEntry(new MediaEntry.LocalConfig(c)));
    }

    static DrmConfig drm() {
        DrmConfig c = new DrmConfig(U);
        c.requestHeaders.put("k", "v");
        return c;
    }

    @Test
    public void drmOncePerConfig() {
        // A missing config gives the shared NONE provider.
        assertSame(DrmProvider.NONE, get(null));
        DefaultDrmProvider p = (DefaultDrmProvider) get(drm());
        assertEquals("v", p.callback.requestProperties.get("k"));
        // Configs are compared by content. An equal new config returns the cached provider, while
        // one without the header builds a new provider.
        assertSame(p, get(drm()));
        assertNotSame(p, get(new DrmConfig(U)));
        DrmConfig c = drm();
        c.trackTypes.add(3);
        // A config listing track type 3 is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> get(c));
    }

    @Test
    public void writesWithItsEncoder() throws Exception {
        HashMap<Class<?>, TypedEncoder> m = new HashMap<>();
        // The encoder is chosen by the value's class: a String is written as 7, and an Integer has
        // no encoder, so writeValue throws EncodingException.
        m.put(String.class, (v, s) -> s.write(7));
        SearchAndLayoutHelper e = new SearchAndLayoutHelper(m, null, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        e.writeValue("", out);
        assertEquals(7, out.toByteArray()[0]);
        assertThrows(EncodingException.class, () -> e.writeValue(1, out));
    }

    @Test
    public void findsSearchField() {
        h.primary = new androidx.appcompat.widget.SearchView(getApplication());
        // The EditText is found inside the AppCompat SearchView held in primary.
        assertTrue(h.findSearchEditText() instanceof EditText);
    }

    @Test
    public void measuresWidgets() {
        h.secondary = new sizing.MeasureRequest();
        Widget w = new Widget();
        w.companion = new TextView(getApplication());
        w.behaviors[0] = DimensionBehavior.MATCH_CONSTRAINT;
        w.dimensionRatio = 1;
        w.matchDefaults[0] = 4;
        w.setWidth(40);
        // A match-constraint width with ratio 1 and default 4 is not measured here, so
        // measureWidget returns false.
        assertFalse(h.measureWidget(1, w, new androidx.constraintlayout.widget.b_2()));
        WidgetContainer c = new WidgetContainer();
        c.children.add(w);
        c.children.add(new Widget());
        c.minWidth = 200;
        c.minHeight = -1;
        h.tertiary = c;
        // The matched widget gets width 100, the larger min width 200 is kept, and the negative
        // min height is raised to 0.
        h.applyMeasuredSize(c, 2, 100, 50);
        assertEquals(100, w.getWidth());
        assertEquals(200, c.minWidth);
        assertEquals(0, c.minHeight);
        h.primary = new ArrayList<>(List.of(w));
        // The plain child is not added, so primary still holds only w.
        h.collectConstrainedWidgets(c);
        assertEquals(List.of(w), h.primary);
    }

    @Test
    public void unlinksChunks() {
        Chunk a = new Chunk(), b = new Chunk();
        a.next = b;
        b.prev = a;
        h.secondary = a;
        h.tertiary = b;
        // Removing the head moves secondary to b. Removing the last chunk clears both ends.
        h.removeFromList(a);
        assertSame(b, h.secondary);
        h.removeFromList(b);
        assertNull(h.secondary);
        assertNull(h.tertiary);
    }
}
