/*
 * Tests ParameterizedRunnable, whose three object arguments and integer kind select and feed one
 * action. Many kinds forward player, DRM or load events to the shared AnalyticsHub, which records
 * each event as an array of EventTime, type code and payload. For those tests, last checks the
 * newest event's type and window index and returns the event so the payload can be compared. Other
 * kinds drive React instance setup, dialogs, font loading, disk caching, task forwarding and lock
 * signalling, each checked through the target's observable state.
 */
package app.dispatch2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.util.Pair;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.facebook.react.bridge.*;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.devsupport.*;
import com.google.android.gms.internal.measurement.U1_2;
import com.google.firebase.messaging.EnhancedIntentService;
import com.reactnativepagerview.*;
import com.reactnativesystemnavigationbar.SystemNavigationBarModule;

import java.io.File;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.*;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import analytics.AnalyticsHub;
import analytics.EventTime;
import bridge.DrmListenerBridge;
import cache.*;
import collect.FrozenListBuilder;
import decoder.ReuseEvaluation;
import drm.DrmEventTarget;
import events.EventTarget;
import images.EncodedImageRef;
import keys.EntryKey;
import kotlinsupport.BooleanHolder;
import loaders.BackgroundLoader;
import playerimpl.*;
import render.AudioListenerRelay;
import source.*;
import tasks.TaskSource;
import tracking.QueueTracker;
import video.VideoListenerRelay;

@RunWith(RobolectricTestRunner.class)
public class ParameterizedRunnableTest {
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * Shared hub that the analytics-forwarding kinds append events to; each test gets a fresh one.
     */
    final AnalyticsHub hub = new AnalyticsHub();
    final PeriodId p = new PeriodId("a");
    final Exception err = new Exception();

    static void run(Object a, Object b, Object c, int kind) {
        new ParameterizedRunnable(a, b, c, kind).run();
    }

    /**
     * Reads the newest recorded event, asserts its type code at index 1 and its window index from
     * the EventTime at index 0, and returns it so index 2, the payload, can be checked.
     */
    Object[] last(int type, int window) {
        Object[] e = hub.events.get(hub.events.size() - 1);
        assertEquals(type, e[1]);
        assertEquals(window, ((EventTime) e[0]).windowIndex);
        return e;
    }

    @Test
    public void k0ResumesThenTellsListeners() {
        InstanceManager m = new InstanceManager(app, new ArrayList<>(), null);
        List<Object> got = new ArrayList<>();
        // A null listener sits ahead of the real one; the test passes only if it is skipped and c
        // still reaches got.
        m.contextListeners.add(null);
        m.contextListeners.add((ContextListener) got::add);
        m.currentActivity = new Activity();
        m.lifecycleState = LifecycleState.RESUMED;
        BridgeReactContext c = new BridgeReactContext(app), d = new BridgeReactContext(app);
        // With state RESUMED, after the main looper runs, the listener gets c and c is given the
        // current activity; with BEFORE_RESUME, d stays at BEFORE_CREATE.
        m.n(c);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(c), got);
        assertSame(m.currentActivity, c.currentActivity);
        m.lifecycleState = LifecycleState.BEFORE_RESUME;
        m.n(d);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(c, d), got);
        assertEquals(LifecycleState.BEFORE_CREATE, d.lifecycleState);
    }

    @Test
    public void k1CompletesSourceOnThrow() {
        TaskSource s = new TaskSource();
        EnhancedIntentService svc = new EnhancedIntentService() {
            public void c(Intent i) {
                throw new IllegalStateException();
            }
        };
        // The service's exception propagates, but the task source is still completed.
        assertThrows(IllegalStateException.class, () -> run(svc, new Intent(), s, 1));
        assertTrue(s.task.complete);
    }

    @Test
    public void k2DownstreamChange() {
        LoadInfo info = new LoadInfo();
        // Window 3 comes from the EventTarget and 1004 is the expected type code, with the
        // LoadInfo as payload.
        run(new EventTarget(3, p), hub, info, 2);
        assertSame(info, last(1004, 3)[2]);
    }

    @Test
    public void k3LoadsOnExecutor() throws Exception {
        BackgroundLoader l = new BackgroundLoader(app);
        ThreadPoolExecutor e = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // With no font provider, the load fails with "font provider not available" and the
        // executor is shut down.
        run(l, l.callback, e, 3);
        assertTrue(e.isShutdown());
        assertTrue(l.error.getMessage().contains("font provider not available"));
        ResolveInfo r = new ResolveInfo();
        r.providerInfo = new ProviderInfo();
        r.providerInfo.authority = "fonts";
        r.providerInfo.applicationInfo = new ApplicationInfo();
        r.providerInfo.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        // A system-flagged resolve info for the emoji font action, plus a registered provider for
        // the "fonts" authority, lets the second load succeed; awaitTermination waits for it to
        // finish on the executor.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), r);
        Robolectric.setupContentProvider(TaskRunnableTest.Fonts.class, "fonts");
        TaskRunnableTest.Fonts.font = TaskRunnableTest.Fonts.font("Emji");
        e = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        run(l, l.callback, e, 3);
        assertTrue(e.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals("emoji", java.nio.charset.StandardCharsets.UTF_8.decode(l.metadata.list).toString());
    }

    @Test
    public void k4PausedDialog() {
        ReactInstanceDevHelper h = new ReactInstanceDevHelper();
        h.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        U1_2 host = new U1_2();
        host.b = new n_2(new DevSupportManagerBase(h));
        boolean[] resumed = {false};
        // The first run shows a dialog and stores it in host.c; the "Paused" run dismisses that
        // one and shows a new dialog whose resume button calls the handler.
        run(host, "old", null, 4);
        Dialog old = (Dialog) host.c;
        run(host, "Paused", (debugger.ResumeHandler) () -> resumed[0] = true, 4);
        Dialog d = ShadowDialog.getLatestDialog();
        assertFalse(old.isShowing());
        assertTrue(d.isShowing());
        assertEquals("Paused", ((TextView) d.findViewById(Ids.paused_text)).getText().toString());
        d.findViewById(Ids.resume_button).performClick();
        assertTrue(resumed[0]);
        h.currentActivity = null;
        // With no current activity the dialog is dismissed, but host.c still refers to it.
        run(host, "x", null, 4);
        assertFalse(d.isShowing());
        assertSame(d, host.c);
    }

    @Test
    public void k5ForwardsTask() {
        TaskSource in = new TaskSource(), out = new TaskSource(), bad = new TaskSource();
        // The direct executor lets out complete as soon as in gets its result; a callable that
        // throws passes the same exception to bad's task.
        run((Callable<Object>) () -> in.task, (Executor) Runnable::run, out, 5);
        in.setResult("r");
        assertEquals("r", out.task.f());
        run((Callable<Object>) () -> {
            throw err;
        }, null, bad, 5);
        assertSame(err, bad.task.e());
    }

    @Test
    public void k6PagerSelects() {
        ViewPager2 vp = new ViewPager2(app);
        vp.currentItem = 2;
        NestedScrollableHost host = new NestedScrollableHost(app);
        host.setId(7);
        PagerViewViewManager m = new PagerViewViewManager();
        // The host's id 7 maps to the pager's current item 2 in the manager's selected pages.
        run(vp, m, host, 6);
        assertEquals(2, (int) m.selectedPages.get(7));
    }

    @Test
    public void k7WritesUnstagesCloses() throws Exception {
        File dir = Files.createTempDirectory("c").toFile();
        StagingArea s = new StagingArea();
        EntryKey k = new EntryKey("k");
        EncodedImageRef img = new EncodedImageRef(new byte[] {1, 2});
        s.entries.put(k, img);
        // The bytes are written to a file named after the key, then the entry is removed from
        // staging and the image reference closed.
        run(new DiskCacheWriter(dir, s), k, img, 7);
        assertArrayEquals(img.bytes, Files.readAllBytes(new File(dir, "k").toPath()));
        assertTrue(s.entries.isEmpty() && img.closed);
        EncodedImageRef bad = new EncodedImageRef(new byte[0]);
        s.entries.put(k, bad);
        // Writing into a directory that does not exist fails with UncheckedIOException, yet the
        // entry is still unstaged and the reference closed.
        assertThrows(UncheckedIOException.class, () -> run(new DiskCacheWriter(new File(dir, "no"), s), k, bad, 7));
        assertTrue(s.entries.isEmpty() && bad.closed);
    }

    @Test
    public void k8NavBarColor() {
        ReactApplicationContext c = new ReactApplicationContext(app);
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // Resuming the context with the activity gives the module a window to colour; the promise
        // resolves to true.
        c.onHostResume(a);
        Promise pr = new Promise();
        run(new SystemNavigationBarModule(c), pr, 0xff00ff00, 8);
        assertEquals(0xff00ff00, a.getWindow().getNavigationBarColor());
        assertEquals(true, pr.value);
    }

    @Test
    public void k9Queue() {
        hub.player = new PlayerState();
        hub.player.timeline.add("a");
        PeriodId r = new PeriodId("b");
        PlayerListenerAdapter ad = new PlayerListenerAdapter(hub);
        // The queue becomes p then r: p is both playing and current, r is reading, and only p's
        // timeline is tracked.
        run(ad, new FrozenListBuilder().add(p).add(r), r, 9);
        QueueTracker t = hub.queueTracker;
        assertEquals(List.of(p, r), t.queue);
        assertSame(p, t.playingPeriod);
        assertSame(r, t.readingPeriod);
        assertSame(p, t.currentPeriod);
        assertEquals(java.util.Set.of(p), t.timelines.keySet());
        t.currentPeriod = null;
        // An empty queue with a null reading period empties the queue but keeps r as reading and
        // sets current back to p.
        run(ad, new FrozenListBuilder(), null, 9);
        assertTrue(t.queue.isEmpty());
        assertSame(r, t.readingPeriod);
        assertSame(p, t.currentPeriod);
    }

    @Test
    public void k10DrmError() {
        U1_2 u = new U1_2();
        u.c = new DrmListenerBridge(hub);
        // The window index 4 comes from the pair, and the error is recorded under type 1024.
        run(u, Pair.create(4, p), err, 10);
        assertSame(err, last(1024, 4)[2]);
    }

    /**
     * Each call gives the hub a fresh PlayerState before wrapping it in a new component.
     */
    PlayerComponent pc() {
        hub.player = new PlayerState();
        return new PlayerComponent(new PlayerCore(hub));
    }

    @Test
    public void k11AudioFormat() {
        FormatInfo f = new FormatInfo();
        // An audio format change is recorded as type 1009 in window 0, with an EventDispatch of
        // kind 7 holding the format.
        run(new AudioListenerRelay(pc()), f, null, 11);
        EventDispatch e = (EventDispatch) last(1009, 0)[2];
        assertTrue(e.format == f && e.kind == 7);
    }

    @Test
    public void k12VideoFormat() {
        ReuseEvaluation r = new ReuseEvaluation();
        // A video reuse evaluation is recorded as type 1017 with an EventDispatch of kind 18.
        run(new VideoListenerRelay(pc()), null, r, 12);
        EventDispatch e = (EventDispatch) last(1017, 0)[2];
        assertTrue(e.evaluation == r && e.kind == 18);
    }

    @Test
    public void k13Signals() throws Exception {
        ReentrantLock l = new ReentrantLock();
        Condition c = l.newCondition();
        BooleanHolder done = new BooleanHolder();
        // The waiter holds the lock and loops on done.value, so it exits only once the flag is
        // true and it has been woken or never had to wait.
        Thread t = new Thread(() -> {
            l.lock();
            while (!done.value) {
                c.awaitUninterruptibly();
            }
            l.unlock();
        });
        t.start();
        run(l, done, c, 13);
        run(l, done, c, 13);
        t.join(5000);
        assertFalse(t.isAlive());
    }

    @Test
    public void otherDrmError() {
        // Kind 99 falls through to the DRM error path: the error is recorded as type 1024 in the
        // target's window 5.
        run(new DrmEventTarget(5, p), hub, err, 99);
        assertSame(err, last(1024, 5)[2]);
    }
}
