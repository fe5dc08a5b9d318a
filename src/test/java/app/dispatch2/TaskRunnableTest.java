/*
 * Exercises TaskRunnable, whose run() acts on the target object it was built with in a way chosen
 * by an integer kind. Each test builds one target, runs one kind through the run helper, and
 * checks the effect that kind should leave behind. Some kinds post their work to Robolectric's
 * paused main looper, so those tests call idle, or advance the clock, before asserting. Kinds 0
 * through 28 each have a test, and any other kind falls through to the surface-view case tested
 * last. Callbacks append to the got list, and JUnit builds a fresh test instance for each method,
 * so that list always starts empty.
 */
package app.dispatch2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.LocaleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.IConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.LocaleList;
import android.view.Menu;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.g_2;
import androidx.activity.k_2;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.devsupport.x_2;
import com.facebook.react.fabric.mounting.SurfaceMountingManager;
import com.facebook.react.modules.debug.DevSettingsModule;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.facebook.react.runtime.ReactSurfaceView;
import com.facebook.react.uimanager.ViewManager;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.gms.internal.measurement.U1_2;
import com.reactnativepagerview.NestedScrollableHost;
import com.swmansion.reanimated.AndroidUIScheduler;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetwork;

import delegate.UiDelegate;
import delegate.UiDelegateImpl;
import emojidata.EmojiMetadata;
import frames.FrameScheduler;
import loaders.BackgroundLoader;
import localestore.LocaleStorage;
import messaging.PendingIntentJob;
import netinfo.NetworkStateMonitor;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import playback.PlaybackSession;
import prefs.PreferenceQueue;
import referrer.ReferrerClient;
import referrer.ReferrerListener;
import refresh.Refresher;
import startup.ContextInitParams;
import support.LoaderCallback;
import surface.SurfaceRef;
import sync.CountdownGate;
import threading.LoopHandler;
import work.PendingAction;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * Collects the values that callbacks record, in the order the callbacks run.
     */
    final List<Object> got = new ArrayList<>();

    /**
     * A new TaskRunnable is built for every call, so repeated runs in one test share state only
     * through the target.
     */
    static void run(Object target, int kind) {
        new TaskRunnable(target, kind).run();
    }

    /**
     * Runs every task already due on the paused main looper; tasks posted with a delay stay queued
     * until idleFor advances the clock.
     */
    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void k0StartsPendingCreationOnUiThreadThenClears() throws Exception {
        InstanceManager m = new ReactHost(app, new ArrayList<>()).getInstanceManager();
        ContextInitParams p = new ContextInitParams(new app.runtime.RuntimeFactory(23), new JSBundleLoader("a"));
        m.pendingParams = p;
        // Running kind 0 off the main thread must throw IllegalStateException and leave the
        // pending params untouched, which the next assertion checks.
        Thread off = new Thread(() -> assertThrows(IllegalStateException.class, () -> run(m, 0)));
        off.start();
        off.join();
        assertSame(p, m.pendingParams);
        // On the test thread, which Robolectric treats as the main thread, kind 0 takes the params
        // and clears the field before the new context exists.
        run(m, 0);
        assertNull(m.pendingParams);
        // Context creation finishes asynchronously, so this polls up to 500 times, sleeping 5 ms
        // and draining the main looper each time, and gives up after roughly 2.5 seconds.
        for (int i = 0; i < 500 && m.currentContext == null; i++) {
            Thread.sleep(5);
            idle();
        }
        assertNotNull(m.currentContext);
    }

    @Test
    public void k1RefreshesDevSupport() {
        InstanceManager m = new ReactHost(app, new ArrayList<>()).getInstanceManager();
        m.devSupport.H("e", null);
        // Kind 1 reaches the dev support through the holder; the assertion expects the message set
        // just above to be null afterwards.
        run(new ManagerHolder(m), 1);
        assertNull(m.devSupport.message);
    }

    @Test
    public void k2StoresItemsEachFollowedBySeparator() {
        SharedPreferences sp = app.getSharedPreferences("q", 0);
        PreferenceQueue q = new PreferenceQueue(sp, "k", ";");
        // Even with an empty queue, kind 2 writes the key, storing the empty string rather than
        // leaving it absent.
        run(q, 2);
        assertEquals("", sp.getString("k", null));
        q.items.add("a");
        q.items.add("b");
        // Every item is followed by the separator, so the two items give a;b; with a trailing
        // separator.
        run(q, 2);
        assertEquals("a;b;", sp.getString("k", null));
    }

    @Test
    public void k3FinishesTaskOnce() {
        PendingIntentJob j = new PendingIntentJob(new Intent("x"));
        run(j, 3);
        assertTrue(j.completion.complete);
        // A second run on a job that is already complete must return normally; the test fails if
        // it throws.
        run(j, 3);
    }

    @Test
    public void k4RecreatesUnlessFinishing() {
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup();
        Activity a = c.get();
        // Kind 4 recreates the activity through the main looper, so idle is needed before the
        // controller hands back a new instance.
        run(a, 4);
        idle();
        // Java evaluates the arguments left to right, so the old activity is compared first and
        // then a is reassigned to the recreated one for the steps below.
        assertNotSame(a, a = c.get());
        // Once the activity is finishing, kind 4 must leave it in place, so the controller still
        // returns the same instance.
        a.finish();
        run(a, 4);
        idle();
        assertSame(a, c.get());
    }

    @Test
    public void k5CountsDownToFinishOrError() {
        CountdownGate g = new CountdownGate(2);
        // Starting from 2, two runs finish the gate, and a third run past that records an
        // IllegalStateException in failure instead of throwing.
        run(g, 5);
        assertFalse(g.finished);
        run(g, 5);
        assertTrue(g.finished);
        run(g, 5);
        assertTrue(g.failure instanceof IllegalStateException);
        // With cancelled set, the run still lowers the count and leaves remaining at -1.
        g.cancelled = true;
        run(g, 5);
        assertEquals(-1, g.remaining);
    }

    @Test
    public void k6ExecutesAction() {
        run(new PendingAction(() -> got.add(6)), 6);
        assertEquals(List.of(6), got);
    }

    @Test
    public void k7PostsFrameCallback() {
        FrameScheduler s = new FrameScheduler();
        // Kind 7 posts a frame callback; advancing the main looper by 50 ms lets it run, and
        // posted is false afterwards.
        run(s, 7);
        assertTrue(s.posted);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        assertFalse(s.posted);
    }

    @Test
    public void k8DevSettingsReloads() {
        n4.d_2 d = new n4.d_2(app);
        d.H("e", null);
        // Kind 8 reaches the settings object through the module, and the assertion expects its
        // message to be cleared.
        run(new DevSettingsModule(d), 8);
        assertNull(d.message);
    }

    @Test
    public void k9StoresReferrerElseLogs() {
        ReferrerClient c = new ReferrerClient();
        c.preferences = app.getSharedPreferences("r", 0);
        InstallReferrerClient api = InstallReferrerClient.newBuilder(app).build();
        c.connection = api;
        // With no referrer details available, kind 9 stores nothing, which the absent key
        // confirms.
        run(new ReferrerListener(c), 9);
        assertFalse(c.preferences.contains("installReferrer"));
        api.details = new ReferrerDetails("utm");
        // Once details are set, kind 9 stores the referrer string under installReferrer and leaves
        // the client's details field null.
        run(new ReferrerListener(c), 9);
        assertEquals("utm", c.preferences.getString("installReferrer", null));
        assertNull(api.details);
    }

    @Test
    public void k10HidesLoadingView() {
        DevLoadingModule d = new DevLoadingModule();
        DevLoadingModule.a(d, "m");
        // Kind 10 must leave the module's message null after the message set just above.
        run(d, 10);
        assertNull(d.message);
    }

    @Test
    public void k11StartsLoader() throws Exception {
        BackgroundLoader l = new BackgroundLoader(app);
        // Kind 11 loads on the loader's executor, so the test waits up to 5 seconds for it to
        // terminate before reading the recorded error.
        run(l, 11);
        assertTrue(l.executor.awaitTermination(5, java.util.concurrent.TimeUnit.SECONDS));
        // This test environment has no EmojiCompat font provider, so the load is expected to fail
        // with exactly this message.
        assertEquals("EmojiCompat font provider not available on this device.", l.error.getMessage());
    }

    /**
     * Counts onCreateOptionsMenu calls so the test can observe a menu invalidation taking effect.
     */
    public static class Menus extends ComponentActivity {
        int menus;

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            menus++;
            return true;
        }
    }

    @Test
    public void k12InvalidatesOptionsMenu() {
        Menus a = Robolectric.setupActivity(Menus.class);
        int before = a.menus;
        // Kind 12 invalidates the options menu, and the rebuild is posted, so it shows up as
        // exactly one more call only after idle.
        run(a, 12);
        idle();
        assertEquals(before + 1, a.menus);
    }

    @Test
    public void k13BackFinishesActivity() {
        ComponentActivity a = Robolectric.setupActivity(ComponentActivity.class);
        // The check runs without idle, so kind 13 must have finished the activity synchronously.
        run(new g_2(a), 13);
        assertTrue(a.isFinishing());
    }

    @Test
    public void k14BackGoesToLastCallbackElseFallback() {
        k_2 d = new k_2(() -> got.add("f"));
        // With no callbacks registered, kind 14 runs the fallback given to the constructor.
        run(d, 14);
        d.callbacks.add(() -> got.add("c"));
        // Once a callback is registered, kind 14 runs that callback instead of the fallback, which
        // gives f then c.
        run(d, 14);
        assertEquals(List.of("f", "c"), got);
    }

    @Test
    public void k15LoadsEmojiFontOrReportsFailure() throws Exception {
        LoaderCallback cb = new LoaderCallback() {
            public void onLoaded(EmojiMetadata m) {
                got.add(java.nio.charset.StandardCharsets.UTF_8.decode(m.list).toString());
            }

            public void onFailed(Throwable e) {
                got.add(e.getMessage());
            }
        };
        // Registers the Fonts provider below under the authority fonts, the same authority the
        // loader is built with.
        Robolectric.setupContentProvider(Fonts.class, "fonts");
        Fonts.font = Fonts.font("Emji");
        androidx.emoji2.text.n_2 l = new androidx.emoji2.text.n_2(app, "fonts");
        // No callback is set yet, so this run records nothing; the four entries asserted at the
        // end all come from the later runs.
        run(l, 15);
        l.h = cb;
        run(l, 15);
        // The callback field is cleared after each run, so every later case sets it again.
        assertNull(l.h);
        // A nonzero result code in the provider's cursor makes the fetch fail with a message that
        // includes the code, here 1.
        Fonts.code = 1;
        l.h = cb;
        run(l, 15);
        Fonts.code = 0;
        // Changing the entry string written into the font bytes makes the load fail with Cannot
        // read metadata.
        Fonts.font = Fonts.font("Emjj");
        l.h = cb;
        run(l, 15);
        // With no font, openFile throws FileNotFoundException, which is reported as Unable to open
        // file.
        Fonts.font = null;
        l.h = cb;
        run(l, 15);
        assertEquals(List.of("emoji", "fetchFonts result is not OK. (1)", "Cannot read metadata.", "Unable to open file."), got);
    }

    /** A font provider serving one font, made with a meta table holding one entry. */
    public static class Fonts extends android.content.ContentProvider {
        /**
         * Bytes served by openFile; when null, openFile throws FileNotFoundException.
         */
        static byte[] font;
        /**
         * Value placed in the second column of every row that query returns.
         */
        static int code;

        /**
         * Lays out a fixed 61-byte font with the given entry string written in at a set offset,
         * ending with the payload emoji that a successful load hands to onLoaded.
         */
        static byte[] font(String entry) {
            return java.nio.ByteBuffer.allocate(61).putInt(0x10000).putShort((short) 1).position(12)
                    .put("meta".getBytes()).putInt(0).putInt(28).putInt(33)
                    .putInt(1).putInt(0).putInt(0).putInt(1).put(entry.getBytes()).putInt(28).putInt(5)
                    .put("emoji".getBytes()).array();
        }

        public boolean onCreate() {
            return true;
        }

        public android.database.Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // The columns come from the caller's projection while every row holds two values, so
            // MatrixCursor rejects any projection that does not name exactly two columns.
            android.database.MatrixCursor c = new android.database.MatrixCursor(p);
            c.addRow(new Object[] {7, code});
            return c;
        }

        public android.os.ParcelFileDescriptor openFile(Uri u, String mode) throws java.io.FileNotFoundException {
            // Writes the current font into a cache file named after the URI's last path segment
            // and returns a read-only descriptor for it.
            File f = new File(getContext().getCacheDir(), u.getLastPathSegment());
            if (font == null) {
                throw new java.io.FileNotFoundException();
            }
            try (FileOutputStream o = new FileOutputStream(f)) {
                o.write(font);
            } catch (java.io.IOException e) {
                throw new java.io.FileNotFoundException();
            }
            return android.os.ParcelFileDescriptor.open(f, android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        public String getType(Uri u) {
            return null;
        }

        public Uri insert(Uri u, android.content.ContentValues v) {
            return null;
        }

        public int delete(Uri u, String s, String[] a) {
            return 0;
        }

        public int update(Uri u, android.content.ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Test
    public void k16Refreshes() {
        Refresher r = new Refresher();
        // One kind 16 run must count exactly one refresh.
        run(r, 16);
        assertEquals(1, r.refreshes);
    }

    @Test
    public void k17ClearsDevSupportFlag() {
        x_2 x = new x_2();
        x.a = true;
        // Kind 17 must reset the field that the test set to true.
        run(x, 17);
        assertFalse(x.a);
    }

    @Test
    public void k18DismissesPausedDialogOnce() {
        Dialog d = new Dialog(Robolectric.setupActivity(Activity.class));
        d.show();
        U1_2 h = new U1_2();
        h.c = d;
        // Kind 18 dismisses the dialog and drops its reference, so the second run finds nothing to
        // dismiss and must return normally.
        run(h, 18);
        assertFalse(d.isShowing());
        assertNull(h.c);
        run(h, 18);
    }

    @Test
    public void k19StopsSurface() {
        SurfaceMountingManager s = new SurfaceMountingManager();
        run(s, 19);
        assertTrue(s.stopped);
    }

    @Test
    public void k20InvalidatesEveryViewManager() {
        ViewManager a = new ViewManager() {}, b = new ViewManager() {};
        // Kind 20 takes a list as its target and must invalidate every manager in it, not only the
        // first.
        run(List.of(a, b), 20);
        assertTrue(a.invalidated && b.invalidated);
    }

    @Test
    public void k21StopsScrubbing() {
        DefaultTimeBar b = new DefaultTimeBar();
        b.scrubbing = b.canceled = true;
        // Both flags start true, and kind 21 must clear both of them.
        run(b, 21);
        assertFalse(b.scrubbing || b.canceled);
    }

    @Test
    public void k22UpdatesProgress() {
        StyledPlayerControlView v = new StyledPlayerControlView();
        run(v, 22);
        assertEquals(1, v.progressUpdates);
    }

    @Test
    public void k23RunsQueuedUiWork() {
        AndroidUIScheduler s = new AndroidUIScheduler();
        s.queue.add(() -> got.add(1));
        s.queue.add(() -> got.add(2));
        // Queued work runs in insertion order, which gives 1 then 2.
        run(s, 23);
        assertEquals(List.of(1, 2), got);
    }

    @Test
    public void k24RereadsCapabilitiesUnlessDenied() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        Network n = ShadowNetwork.newInstance(7);
        NetworkCapabilities caps = new NetworkCapabilities();
        shadowOf(cm).setNetworkCapabilities(n, caps);
        NetworkStateMonitor m = new NetworkStateMonitor(cm, n);
        // Kind 24 reads the capabilities for the monitored network and sends them exactly once.
        run(m, 24);
        assertEquals(List.of(caps), m.sent);
        // Every method on this proxy returns null; it only supplies the service argument that the
        // ConnectivityManager constructor requires.
        IConnectivityManager s = (IConnectivityManager) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {IConnectivityManager.class}, (p, x, y) -> null);
        // Throwing SecurityException on read models a denied permission, so kind 24 must keep the
        // previous capabilities and send nothing.
        NetworkStateMonitor denied = new NetworkStateMonitor(new ConnectivityManager(app, s) {
            public NetworkCapabilities getNetworkCapabilities(Network x) {
                throw new SecurityException();
            }
        }, n);
        denied.capabilities = caps;
        run(denied, 24);
        assertSame(caps, denied.capabilities);
        assertTrue(denied.sent.isEmpty());
    }

    @Test
    public void k25CopiesStoredLocalesOnce() throws Exception {
        // Writes the locale file that LocaleStorage reads, listing fr-FR and de as the application
        // locales.
        try (FileOutputStream o = app.openFileOutput(LocaleStorage.FILE, 0)) {
            o.write("<locales application_locales=\"fr-FR,de\"/>".getBytes());
        }
        new UiDelegateImpl(app);
        LocaleManager lm = app.getSystemService(LocaleManager.class);
        // Kind 25 copies the stored locales into LocaleManager and sets the framework sync flag.
        run(app, 25);
        assertEquals(LocaleList.forLanguageTags("fr-FR,de"), lm.getApplicationLocales());
        assertTrue(UiDelegate.frameworkSyncChecked);
        // After the locales are cleared, a second run must not copy them again, because the sync
        // check has already been made.
        lm.setApplicationLocales(LocaleList.getEmptyLocaleList());
        run(app, 25);
        assertTrue(lm.getApplicationLocales().isEmpty());
        // Kind 25 is also expected to leave the metadata holder service with enabled setting 1.
        ComponentName c = new ComponentName(app, "androidx.appcompat.app.AppLocalesMetadataHolderService");
        assertEquals(1, app.getPackageManager().getComponentEnabledSetting(c));
    }

    @Test
    public void k26CancelsCall() {
        Call c = new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1/").build());
        // Kind 26 must leave the call cancelled; the call is never executed, so the test sends no
        // request.
        run(c, 26);
        assertTrue(c.isCanceled());
    }

    @Test
    public void k27MarksInitialIndexSet() {
        NestedScrollableHost h = new NestedScrollableHost(app);
        run(h, 27);
        assertTrue(h.didSetInitialIndex);
    }

    @Test
    public void k28PostsSessionEvent() {
        PlaybackSession s = new PlaybackSession(new LoopHandler(getMainLooper()));
        // The event goes through the handler, so the list stays empty until the main looper is
        // drained.
        run(s, 28);
        assertTrue(s.events.isEmpty());
        idle();
        assertEquals(List.of(22), s.events);
    }

    @Test
    public void otherKindsClearLiveSurfaceView() {
        ReactSurfaceView v = new ReactSurfaceView(app);
        v.addView(new View(app));
        v.setId(5);
        // Kind 29 falls into the default case, which removes the view's children and resets its id
        // to -1.
        run(new SurfaceRef(v), 29);
        assertEquals(0, v.getChildCount());
        assertEquals(-1, v.getId());
        // With an empty surface reference, the default case, reached here with kind -1, must
        // return without throwing.
        run(new SurfaceRef(null), -1);
    }
}
