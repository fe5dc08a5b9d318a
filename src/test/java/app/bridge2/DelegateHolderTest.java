/*
 * Robolectric tests of DelegateHolder. The class has many constructors and static getters, each
 * taking a different kind of object. Each test builds a holder over one such object and asserts
 * what the holder's calls do to it. JUnit makes a new instance per test, so c, rv, h, s and m are
 * fresh each time. The instance initializer fixes s's clock at 61000.
 */
package app.bridge2;

import static org.junit.Assert.*;

import android.graphics.Insets;
import android.animation.*;
import android.content.*;
import android.graphics.*;
import android.icu.text.*;
import android.os.*;
import android.view.*;
import androidx.activity.result.*;
import androidx.appcompat.widget.*;
import androidx.core.view.*;
import androidx.fragment.app.*;
import androidx.recyclerview.widget.*;
import androidx.viewpager2.widget.*;
import app.adapter.*;
import app.cache.*;
import app.errors.*;
import app.insets.*;
import app.intl.*;
import app.io.*;
import app.media.*;
import app.menu.*;
import app.playback.*;
import app.player.*;
import app.runnable.*;
import app.ui.*;
import com.android.billingclient.api.*;
import com.google.android.material.bottomappbar.*;
import java.io.*;
import java.net.*;
import java.util.*;
import javax.net.*;
import okhttp3.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class DelegateHolderTest {
    final Context c = RuntimeEnvironment.getApplication();
    final RecyclerView rv = new RecyclerView(c);
    final DelegateHolder h = new DelegateHolder(rv);

    /**
     * Makes a holder at position p and attaches its view v.a to rv.
     */
    l_2 add(int p) {
        l_2 v = new l_2(new View(c), p);
        rv.addView(v.a);
        return v;
    }

    /**
     * Makes a holder at position p and only appends it to rv.c.c; no view is attached.
     */
    l_2 cache(int p) {
        l_2 v = new l_2(new View(c), p);
        rv.c.c.add(v);
        return v;
    }

    @Test
    public void dispatch() {
        // Commands 1, 2, 4 and 8 each record one change, add, remove, update and move, with the
        // payload's 1 and 2. Command 3 records nothing, so the list stops at four entries.
        for (int cmd : new int[] {1, 2, 4, 8, 3}) h.dispatch(new UpdatePayload(cmd, 1, 2));
        assertEquals(List.of("add 1 2", "remove 1 2", "update 1 2", "move 1 2"), rv.D.changes);
    }

    @Test
    public void findViewHolderForPosition() {
        // Two holders sit at position 3, and one has its view listed in rv.f.hidden. The lookup
        // skips that one and returns the other. Position 4 has only a hidden holder, so it gives
        // null.
        rv.f.hidden.add(add(3).a);
        l_2 shown = add(3);
        rv.f.hidden.add(add(4).a);
        assertSame(shown, h.findViewHolderForPosition(3));
        assertNull(h.findViewHolderForPosition(4));
    }

    @Test
    public void markRangeChanged() {
        // Attached holders sit at 3 and 5, and holders in rv.c.c at 4 and 6. A range starting at 3
        // with count 2 covers positions 3 and 4.
        l_2 a = add(3), b = add(5), d = cache(4), e = cache(6);
        h.markRangeChanged(3, 2);
        // Between them, a and b must carry 2 | 1024, which is 1026.
        assertEquals(2 | 1024, a.flags + b.flags);
        // d, at 4 inside the range, moves from rv.c.c to rv.c.pool, while e at 6 stays. rv.B0 is
        // set afterwards.
        assertEquals(List.of(d), rv.c.pool);
        assertEquals(List.of(e), rv.c.c);
        assertTrue(rv.B0);
    }

    @Test
    public void offsetPositionsForInsert() {
        l_2 a = add(4), b = add(7), d = cache(5);
        // Inserting 3 items at 5 leaves a at 4 and moves b from 7 to 10 and d from 5 to 8. A
        // position equal to the insert point shifts too.
        h.offsetPositionsForInsert(5, 3);
        assertArrayEquals(new int[] {4, 10, 8}, new int[] {a.c, b.c, d.c});
        assertTrue(rv.x0.f && rv.A0);
    }

    @Test
    public void offsetPositionsForMove() {
        l_2 a = add(2), b = add(4), d = cache(5), e = cache(6);
        // Moving 2 to 5 sends a to 5 and shifts b from 4 to 3 and d from 5 to 4. e at 6 lies past
        // the range and keeps 6.
        h.offsetPositionsForMove(2, 5);
        assertArrayEquals(new int[] {5, 3, 4, 6}, new int[] {a.c, b.c, d.c, e.c});
        // The reverse move from 5 to 2 restores every position, so the two moves cancel out.
        h.offsetPositionsForMove(5, 2);
        assertArrayEquals(new int[] {2, 4, 5, 6}, new int[] {a.c, b.c, d.c, e.c});
    }

    @Test
    public void flushTimestamp() {
        PlaybackController p = new PlaybackController();
        // hasTimestamp is static, so the false set here stays in place after this test unless
        // something resets it.
        PlaybackState.hasTimestamp = false;
        new DelegateHolder(p).flushTimestamp();
        // With no timestamp, the flush leaves -9223372036854775807, which is one above
        // Long.MIN_VALUE.
        assertEquals(-9223372036854775807L, p.timestamp);
    }

    @Test
    public void stream() throws IOException {
        // Of the six bytes, 0x12 and 0x34 are read as one unsigned 16-bit value with the first
        // byte high, giving 0x1234. Then 5 is read, and 6 and 7 are skipped.
        DelegateHolder s = new DelegateHolder(new ByteArrayInputStream(new byte[] {0x12, 0x34, 5, 6, 7, 8}));
        assertEquals(0x1234, s.getUInt16());
        assertEquals(5, s.getUInt8());
        assertEquals(2, s.skip(2));
        byte[] b = new byte[4];
        // Only the byte 8 is left, so asking for 4 returns 1 instead of throwing.
        assertEquals(1, s.readFully(b, 4));
        // At the end, skip(3) gives 0, and its total with skip(-1) must also be 0.
        assertEquals(0, s.skip(3) + s.skip(-1));
        // Once nothing is left, reads that need at least one byte throw EndOfStreamException, both
        // for one byte and for readFully of 1.
        assertThrows(EndOfStreamException.class, s::getUInt8);
        assertThrows(EndOfStreamException.class, () -> s.readFully(b, 1));
    }

    @Test
    public void collator() throws Exception {
        DelegateHolder k = new DelegateHolder().setLocale(new LocaleSpec("en-US"));
        // col is fetched once, and the later setters still show through it. So they change this
        // same collator rather than replace it.
        Collator col = (Collator) k.delegate;
        // CASE strength ignores the accent on á but keeps a and A apart.
        k.setStrength(CollatorStrength.CASE);
        assertTrue(col.compare("a", "á") == 0 && col.compare("a", "A") != 0);
        // With upper case first and VARIANT strength, A sorts before a. "2" sorts after "10"
        // because the digits are compared one character at a time.
        k.setCaseFirst(CaseFirst.UPPER).setStrength(CollatorStrength.VARIANT);
        assertTrue(col.compare("A", "a") < 0);
        assertTrue(col.compare("2", "10") > 0);
        // Numeric ordering puts 2 before 10. Shifted handling ignores the hyphen, so a-b equals
        // ab.
        k.setNumeric(true).setShifted(true);
        assertTrue(col.compare("2", "10") < 0 && col.compare("a-b", "ab") == 0);
        assertThrows(CollatorException.class, () -> k.setLocale(new LocaleSpec("")));
    }

    @Test
    public void clearPreferences() {
        DelegateHolder p = DelegateHolder.getInstance(c);
        PreferenceStorage s = (PreferenceStorage) p.delegate;
        // commit writes synchronously, so the entry exists before clearPreferences, and getAll is
        // empty after it.
        s.prefs.edit().putInt("a", 1).commit();
        p.clearPreferences();
        assertTrue(s.prefs.getAll().isEmpty());
    }

    final MeasurementService s = MeasurementService.getInstance(c, null, null);
    final DelegateHolder m = new DelegateHolder(s);

    {
        // Field initializers and this block run in textual order, so s and m already exist when
        // s's clock is fixed at 61000 for every test.
        s.clock = () -> 61000;
    }

    @Test
    public void logScreenEvent() {
        Bundle b = new Bundle();
        b.putString("a", "b");
        s.prefs.pendingUriTime.set(0);
        // With pendingUriTime at 0, nothing counts as recorded and nothing as expired.
        assertFalse(m.hasRecorded() || m.isSessionExpired());
        // The bundle's single entry is added as the query a=b, and the stored time comes from the
        // fixed clock, 61000.
        m.logScreenEvent(b, "");
        assertEquals("auto?a=b", s.prefs.pendingUri.get());
        assertEquals(61000, s.prefs.pendingUriTime.get());
        s.prefs.pendingUriTime.set(1000);
        // Recorded at 1000 and read at 61000, the age is 60000. An expiry of 60000 is not passed
        // but 59999 is, so expiring needs the age to exceed the limit.
        s.config.values.put(ConfigKeys.URI_EXPIRY, 60000L);
        assertTrue(m.hasRecorded());
        assertFalse(m.isSessionExpired());
        s.config.values.put(ConfigKeys.URI_EXPIRY, 59999L);
        assertTrue(m.isSessionExpired());
    }

    @Test
    public void logger() {
        DelegateHolder d = new DelegateHolder(c);
        // Starting the local service logs its start-up line first under tag Measurement. The
        // holder's logger is the same object as s.logger.
        d.startLocalService();
        assertSame(s.logger, d.getLogger());
        assertEquals("Local AppMeasurementService is starting up", ShadowLog.getLogsForTag("Measurement").get(0).msg);
    }

    @Test
    public void authenticate() throws Exception {
        // The default Authenticator uses the requestor type's name, SERVER or PROXY, as user and p
        // as password. The resulting header therefore shows which path asked.
        java.net.Authenticator.setDefault(new java.net.Authenticator() {
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(getRequestorType().name(), new char[] {'p'});
            }
        });
        DelegateHolder d = new DelegateHolder(0);
        Response.Builder b = new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                .protocol(Protocol.HTTP_1_1).message("").header("WWW-Authenticate", "Basic realm=x");
        // A 401 with a Basic challenge and no route yields a request whose Authorization header
        // carries SERVER and p.
        assertEquals(Credentials.basic("SERVER", "p"), d.authenticate(null, b.code(401).build()).header("Authorization"));
        InetSocketAddress at = new InetSocketAddress(1);
        Proxy px = new Proxy(Proxy.Type.HTTP, at);
        // The route goes through an HTTP proxy, with d as the address's proxy authenticator.
        Route route = new Route(new Address("h", 1, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
                d, px, List.of(), List.of(), ProxySelector.getDefault()), px, at);
        // A 407 with a Proxy-Authenticate challenge over that route is answered in
        // Proxy-Authorization with PROXY and p.
        b.code(407).header("Proxy-Authenticate", "Basic realm=x");
        assertEquals(Credentials.basic("PROXY", "p"), d.authenticate(route, b.build()).header("Proxy-Authorization"));
        // header replaces the earlier WWW-Authenticate value, so only a Bearer challenge is left,
        // and with no Basic challenge the result is null.
        assertNull(d.authenticate(null, b.code(401).header("WWW-Authenticate", "Bearer").build()));
        // Clearing the process-wide default keeps it from reaching other tests.
        java.net.Authenticator.setDefault(null);
    }

    /**
     * A fake loader. next serves as both its load and its buffered position, and any positive next
     * counts as loading. continueLoading reports progress once, then marks the loader done with
     * Long.MIN_VALUE.
     */
    static class Loader implements TrackItem {
        long next;

        Loader(long next) { this.next = next; }

        public boolean isLoading() { return next > 0; }

        public long getNextLoadPositionUs() { return next; }

        public long getBufferedPositionUs() { return next; }

        public void reevaluateBuffer(long p) { next = p; }

        public boolean continueLoading(long p) {
            boolean more = next != Long.MIN_VALUE;
            next = Long.MIN_VALUE;
            return more;
        }
    }

    @Test
    public void compositeLoader() {
        Loader a = new Loader(500), e = new Loader(300);
        // The middle loader is already done. The result is 300, the smaller of 500 and 300, so a
        // done loader's Long.MIN_VALUE is left out of the minimum.
        DelegateHolder d = new DelegateHolder(new TrackItem[] {a, new Loader(Long.MIN_VALUE), e});
        assertTrue(d.isLoading());
        assertEquals(300, d.getNextLoadPositionUs());
        assertEquals(300, d.getBufferedPositionUs());
        // One call leaves both a and e at Long.MIN_VALUE, after which the holder reports
        // Long.MIN_VALUE.
        assertTrue(d.continueLoading(400));
        assertEquals(Long.MIN_VALUE, d.getNextLoadPositionUs());
        // With every loader done, further calls return false and no loader is loading.
        assertFalse(d.continueLoading(400) || d.isLoading());
        // The new buffer position reaches a, whose next becomes 9.
        d.reevaluateBuffer(9);
        assertEquals(9, a.next);
    }

    @Test
    public void toolbarMenu() {
        Toolbar t = new Toolbar(c);
        DelegateHolder d = new DelegateHolder(t);
        MenuBuilder menu = new MenuBuilder(c);
        MenuItem i = new RoboMenuItem(1);
        List<Object> seen = new ArrayList<>();
        // seen records, in order, what reaches the callback in t.h0 and the fragment manager's
        // menu listener.
        t.h0 = new MenuCallback() {
            public boolean onMenuItemSelected(MenuBuilder m, MenuItem it) { return seen.add(it); }

            public void onMenuModeChange(MenuBuilder m) { seen.add(m); }
        };
        FragmentManager fm = new FragmentManager();
        fm.menuFragments.add(seen::add);
        t.W.b.add(new L_2(fm));
        // The item is recorded once and the mode change twice, giving i, menu, menu.
        assertTrue(d.onMenuItemSelected(menu, i));
        d.onMenuModeChange(menu);
        assertEquals(List.of(i, menu, menu), seen);
        t.a.J = new j_2();
        t.a.J.overflowShowing = true;
        // Once t.a.J reports its overflow as showing, a mode change adds only one entry, so the
        // size goes from 3 to 4.
        d.onMenuModeChange(menu);
        assertEquals(4, seen.size());
    }

    @Test
    public void perform() {
        ViewPager2 p = new ViewPager2(c), v = new ViewPager2(c);
        v.c(2, false);
        DelegateHolder d = new DelegateHolder(new PagerHolder(p));
        // perform returns true for both pagers. After p.H is cleared, running it on p leaves p at
        // item 3.
        assertTrue(d.perform(v));
        p.H = false;
        assertTrue(d.perform(p));
        assertEquals(3, p.getCurrentItem());
    }

    @Test
    public void billingResult() {
        ProxyBillingActivityV2 a = Robolectric.buildActivity(ProxyBillingActivityV2.class).create().get();
        // got starts at -9, so the assertion can tell a received 6 apart from no call at all.
        int[] got = {-9};
        a.K = new ResultReceiver(null) {
            protected void onReceiveResult(int code, Bundle data) { got[0] = code; }
        };
        // Handing the holder a result built with -1 sends 6 to the receiver in a.K and finishes
        // the activity.
        new DelegateHolder(a).i(new a_2(-1, null));
        assertEquals(6, got[0]);
        assertTrue(a.isFinishing());
    }

    @Test
    public void bottomAppBarInsets() {
        BottomAppBar b = new BottomAppBar(c);
        // Both flags are set, and a running animator is stored in b.r0, before the insets arrive.
        b.v0 = b.w0 = true;
        ValueAnimator an = ValueAnimator.ofInt(0, 1);
        an.start();
        b.r0 = an;
        // The insets are 4 on the left, 0 on top, 6 on the right and 9 on the bottom.
        L0_2 in = new L0_2(new WindowInsets.Builder().setInsets(7, Insets.of(4, 0, 6, 9)).build());
        DelegateHolder d = new DelegateHolder(b);
        // The same insets object comes back. The bottom 9 and the left 4 end up in b.C0 and b.E0,
        // b.D0 reads 0, and the animator is no longer started.
        assertSame(in, d.onApplyWindowInsets(b, in, new InsetsHolder(0, 0, 0, 0)));
        assertArrayEquals(new int[] {9, 4, 0}, new int[] {b.C0, b.E0, b.D0});
        assertFalse(an.isStarted());
    }

    @Test
    public void bitmapCache() {
        BitmapCache bc = new BitmapCache();
        DelegateHolder d = new DelegateHolder(bc);
        // A 2 by 2 ARGB_8888 bitmap takes 4 bytes per pixel, 16 bytes in all, which is the size
        // the entry records.
        Bitmap bm = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        CacheKey k = new CacheKey("k");
        d.set(k, bm, Map.of());
        assertEquals(new CacheEntry(bm, Map.of(), 16), bc.entries.get(k));
        // Reading the key back through the holder gives null.
        assertNull(d.get(k));
    }

    @Test
    public void instances() {
        // Each getter returns the same holder on every call.
        assertSame(DelegateHolder.getDefault(), DelegateHolder.getDefault());
        assertSame(DelegateHolder.getInstance(c), DelegateHolder.getInstance(c));
    }
}
