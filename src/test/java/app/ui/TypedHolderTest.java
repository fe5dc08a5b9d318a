/*
 * Covers TypedHolder, whose behaviour depends on the object it wraps and the integer kind passed
 * to its constructor. Each test pairs a holder with one platform, library or app object and checks
 * the single behaviour that pairing gives, from view sizing and inset padding to task forwarding,
 * view-model creation and settings fetching. Static forContext builds a holder from a Context, and
 * its screen and toolbar metrics follow the Robolectric qualifiers and theme.
 */
package app.ui;

import static org.junit.Assert.*;

import android.graphics.Insets;
import android.content.*;
import android.media.*;
import android.view.*;
import android.widget.*;
import androidx.core.view.*;
import androidx.lifecycle.*;
import androidx.media.*;
import app.client.*;
import app.coroutines.*;
import app.display.*;
import app.insets.*;
import app.media.*;
import app.model.*;
import app.pool.*;
import app.push.*;
import app.refs.*;
import app.reporting.*;
import app.scheduling.*;
import app.settings.*;
import app.tasks.*;
import app.time.*;
import app.transport.*;
import app.viewmodel.*;
import com.facebook.react.bridge.*;
import com.google.android.material.floatingactionbutton.*;
import com.google.android.material.navigationrail.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import javax.inject.*;
import kotlin.*;
import kotlin.coroutines.*;
import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderTest {
    final Context c = RuntimeEnvironment.getApplication();

    @Test
    public void collapsedButton() {
        ExtendedFloatingActionButton b = new ExtendedFloatingActionButton(c);
        b.setPaddingRelative(10, 0, 6, 0);
        b.iconSize = 24;
        TypedHolder h = new TypedHolder(b, 0);
        ViewGroup.LayoutParams p = h.createLayoutParams();
        // The collapsed size is the icon size plus the end padding on both sides, 24 + 6 + 6 = 36.
        // The start padding of 10 gives way to the end padding of 6, and the layout params use 36
        // in both directions.
        assertArrayEquals(new int[] {36, 36, 6, 6, 36, 36}, new int[] {h.getCollapsedWidth(), h.getCollapsedHeight(),
                h.getCollapsedPaddingStart(), h.getCollapsedPaddingEnd(), p.width, p.height});
    }

    @Test
    public void onFinalized() {
        new TypedHolder(0).onFinalized(new ValueReference("v"), null);
        // Finalizing a reference logs under the Fresco tag, naming the class of the value held.
        assertTrue(ShadowLog.getLogsForTag("Fresco").get(0).msg.contains("(type = java.lang.String)"));
    }

    @Test
    public void schedulerConfig() {
        // The kind-0 holder yields a SchedulerConfig with an entry for every Priority: VERY_LOW
        // needs the device-idle flag and HIGHEST has a delta of 1000.
        SchedulerConfig s = (SchedulerConfig) new TypedHolder(0).get();
        assertEquals(Set.of(Priority.values()), s.values.keySet());
        assertEquals(Set.of(DeviceFlag.DEVICE_IDLE), s.values.get(Priority.VERY_LOW).flags);
        assertEquals(1000, s.values.get(Priority.HIGHEST).delta);
        // When the provider returns null, kind 1 fails with NullPointerException on get.
        assertThrows(NullPointerException.class, () -> new TypedHolder((Provider) () -> null, 1).get());
    }

    @Test
    public void kinds() {
        // The int-only constructor creates a value per kind: kind 3 leaves it null, kind 11 shares
        // RuntimeHolder.DEFAULT and kind 7 builds a pool capped at 27.
        assertTrue(new TypedHolder(6).value instanceof CopyOnWriteArrayList);
        assertEquals(27, ((ObjectPool) new TypedHolder(7).value).maxSize);
        assertTrue(new TypedHolder(12).value instanceof AudioAttributes.Builder);
        assertNull(new TypedHolder(3).value);
        assertSame(RuntimeHolder.DEFAULT, new TypedHolder(11).value);
        FrameLayout g = new FrameLayout(c);
        // Wrapping a view group takes that group's own overlay.
        assertSame(g.getOverlay(), new TypedHolder(g).value);
    }

    @Test
    public void applyDisplay() {
        DisplayConsumer d = new DisplayConsumer();
        new TypedHolder(c.getSystemService(WindowManager.class), 0).applyDisplay(d);
        // With Robolectric's default 60 Hz display, the frame duration is 1e9 / 60 truncated to
        // 16666666 ns.
        assertEquals(16666666, d.vsyncDurationNs);
    }

    @Test
    public void railInsets() {
        NavigationRailView r = new NavigationRailView(c);
        r.y = true;
        r.z = false;
        InsetsHolder p = new InsetsHolder(1, 8, 2, 3);
        L0_2 in = new L0_2(new WindowInsets.Builder().setInsets(7, Insets.of(5, 24, 7, 40)).build());
        new TypedHolder(r, 0).onApplyWindowInsets(r, in, p);
        // Start padding 6 is the initial 1 plus the left inset 5, and top 32 is 8 plus 24. End and
        // bottom keep their initial 2 and 3, so with these settings the right inset of 7 and the
        // bottom inset of 40 are not applied.
        assertArrayEquals(new int[] {6, 32, 2, 3},
                new int[] {r.getPaddingStart(), r.getPaddingTop(), r.getPaddingEnd(), r.getPaddingBottom()});
    }

    @Test
    public void audioAttributes() {
        // Kind 12 holds an AudioAttributes builder; asMediaUsage sets media usage, and the compat
        // wrapper built from it exposes that usage.
        AudioAttributesImplApi21 a = (AudioAttributesImplApi21) new TypedHolder(12).asMediaUsage().buildAudioAttributes();
        assertEquals(AudioAttributes.USAGE_MEDIA, a.a.getUsage());
    }

    @Test
    public void screenSizeCategory() {
        int i = 2;
        // Screen widths of 320, 360, 500 and 700 dp map to categories 2 through 5, one step per
        // qualifier.
        for (String q : new String[] {"w320dp-h480dp", "w360dp-h640dp", "w500dp-h800dp", "w700dp-h900dp"}) {
            RuntimeEnvironment.setQualifiers(q);
            assertEquals(i++, TypedHolder.forContext(RuntimeEnvironment.getApplication()).getScreenSizeCategory());
        }
    }

    @Test
    public void onComplete() {
        EventEmitter em = new EventEmitter();
        TaskImpl t = new TaskImpl(), x = new TaskImpl(), y = new TaskImpl();
        t.setResult("tok");
        x.setException(new Exception());
        y.trySetCanceled();
        // Kind 2 emits one event for the successful token task and none for the failed one,
        // carrying the token under deviceToken.
        new TypedHolder(em, 2).onComplete(t);
        new TypedHolder(em, 2).onComplete(x);
        assertEquals(1, em.events.size());
        assertEquals("tok", ((WritableNativeMap) em.events.get(0).second).toHashMap().get("deviceToken"));
        List<Object> got = new ArrayList<>();
        // Around a PendingContinuation, the holder acts as a completion listener that resumes the
        // continuation. Success passes the result, failure passes the task's exception and
        // cancellation passes a CancellationException.
        TypedHolder k = new TypedHolder(new PendingContinuation(new Continuation<>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }

            public void resumeWith(Object o) { got.add(o instanceof Result.Failure ? ((Result.Failure) o).exception : o); }
        }), 0);
        for (TaskImpl task : List.of(t, x, y)) task.addOnCompleteListener(k);
        assertEquals(List.of("tok", x.e()), got.subList(0, 2));
        assertTrue(got.get(2) instanceof CancellationException);
    }

    @Test
    public void actionBarHeight() {
        Context t = new ContextThemeWrapper(c, androidx.appcompat.R.style.Theme_AppCompat);
        // The AppCompat theme gives an action bar height of 48 at Robolectric's default density.
        assertEquals(48, TypedHolder.forContext(t).getActionBarHeight());
    }

    @Test
    public void viewModel() {
        TypedHolder h = new TypedHolder(new ViewModelKey[] {new ViewModelKey(String.class), new ViewModelKey(Q_2.class)});
        // Only classes listed in the holder's keys can be created; an unlisted class throws
        // IllegalArgumentException.
        assertNotNull(h.r(Q_2.class, new MutableExtras()));
        assertThrows(IllegalArgumentException.class, () -> h.r(Integer.class, new MutableExtras()));
    }

    @Test
    public void then() throws Exception {
        // A local HTTP server answers every request with an empty JSON object, so the settings
        // fetch has a reachable endpoint.
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/", e -> {
            byte[] b = "{}".getBytes();
            e.sendResponseHeaders(200, b.length);
            e.getResponseBody().write(b);
            e.close();
        });
        s.start();
        File f = File.createTempFile("settings", null);
        SettingsSession ss = new SettingsSession(c, new AppData("a", "1", "1", "id", 4),
                new ClientFactory("http://127.0.0.1:" + s.getAddress().getPort() + "/s"), new MediaSessionHolder(),
                new SettingsCache(f));
        TypedHolder h = new TypedHolder(ss, 0);
        // then fetches the settings and publishes them both in ss.settings and in the settings
        // task. It writes them, with expires_at, to the cache file and stores the instance id in
        // the crashlytics preferences.
        h.then(null);
        SettingsData d = ss.settings.getAndSet(null);
        assertSame(d, ss.settingsTask.get().task.f());
        assertEquals(d.expiresAtMillis, new JSONObject(Files.readString(f.toPath())).getLong("expires_at"));
        assertEquals("id", c.getSharedPreferences("com.google.firebase.crashlytics", 0)
                .getString("existing_instance_identifier", null));
        // A second call completes, and after the server stops, the task still holds the same
        // settings object.
        assertTrue(h.then(null).h());
        s.stop(0);
        assertSame(d, ss.settingsTask.get().task.f());
    }
}
