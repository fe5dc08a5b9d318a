/*
 * Tests DispatchTask, whose first constructor argument selects an action and whose target and
 * payload are the objects that action works on. Most tests run one or two kinds directly on the
 * test thread. Kinds 0 and 10 are also run on extra threads to check waiting and thread-affinity
 * behaviour, and kinds 0 and 1 need the main looper idled before the posted work becomes visible.
 * The shared dev object collects errors and messages reported by the dispatches, and got collects
 * values from callbacks. The last test covers a kind number beyond the named cases, which is
 * expected to deliver a message.
 */
package app.dispatch2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Process;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.android.installreferrer.api.InstallReferrerClient;
import com.facebook.react.bridge.*;
import com.facebook.react.devsupport.JSCHeapCapture;
import com.facebook.react.fabric.mounting.SurfaceMountingManager;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.swmansion.reanimated.layoutReanimation.SharedTransitionManager;

import java.lang.reflect.Proxy;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import p5.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * Shared dev-support object; several tests read its error, message or p fields to see what a
     * dispatch reported.
     */
    final n4.d_2 dev = new n4.d_2(app);
    /**
     * Collects callback values; it is not thread-safe, so k10 reads it only after join.
     */
    final List<Object> got = new ArrayList<>();

    static void run(int kind, Object target, Object payload) {
        new DispatchTask(kind, target, payload).run();
    }

    @Test
    public void k0BuildsContextAfterTeardownAndPostsSetup() throws Exception {
        InstanceManager m = new InstanceManager(app, new ArrayList<>(), dev);
        // Boolean autoboxing makes tearing the shared Boolean.TRUE instance, which the test later
        // locks and notifies to release the task waiting on it.
        Boolean tearing = m.w = true;
        Thread t = new Thread(new DispatchTask(0, m, new startup.ContextInitParams(new app.runtime.RuntimeFactory(23), new JSBundleLoader("a"))));
        // The task runs on its own thread and must stay blocked, with v false, until w is cleared
        // and the monitor is notified.
        t.start();
        assertFalse(m.v);
        synchronized (tearing) {
            m.w = false;
            tearing.notifyAll();
        }
        t.join();
        // After join, v is true but no context is set yet; the context only appears once the main
        // looper runs the setup the task posted.
        assertTrue(m.v);
        assertNull(m.currentContext);
        shadowOf(getMainLooper()).idle();
        assertTrue(m.currentContext instanceof BridgeReactContext);
        // Null runtime and bundle loader make the build fail: v goes back to false and the
        // NullPointerException ends up in dev.error instead of being thrown.
        run(0, m, new startup.ContextInitParams(null, null));
        assertFalse(m.v);
        assertTrue(dev.error instanceof NullPointerException);
    }

    @Test
    public void k1SetsUpContextElseHandler() {
        InstanceManager m = new InstanceManager(app, new ArrayList<>(), dev);
        BridgeReactContext c = new BridgeReactContext(app);
        run(1, m, c);
        assertSame(c, m.currentContext);
        // A null context is not thrown out of the dispatch; the NullPointerException is reported
        // to dev.
        run(1, m, null);
        assertTrue(dev.error instanceof NullPointerException);
    }

    @Test
    public void k2TagsViews() {
        View v = new View(app);
        v.setTag(0x7f0a0002, "x");
        // With valid tag ids, the first tag receives a Long and the second is cleared; with -1 ids
        // both views keep their tags unchanged.
        run(2, new C.D_2(0x7f0a0001, 0x7f0a0002), new View[] {v});
        assertTrue(v.getTag(0x7f0a0001) instanceof Long);
        assertNull(v.getTag(0x7f0a0002));
        View w = new View(app);
        w.setTag(0x7f0a0002, "x");
        run(2, new C.D_2(-1, -1), new View[] {w});
        assertNull(w.getTag(0x7f0a0001));
        assertEquals("x", w.getTag(0x7f0a0002));
    }

    @Test
    public void k3HandsIntentOn() {
        G8.k_2 h = new G8.k_2();
        Intent i = new Intent("a");
        run(3, h, i);
        assertSame(i, h.intents.get(0));
    }

    @Test
    public void k4CompletesSource() {
        X6.i ok = new X6.i(), bad = new X6.i();
        // The supplier's value 7 completes the source, while its thrown exception is passed on as
        // the source's failure with message "f".
        run(4, new G8.t_2(() -> 7), ok);
        assertEquals(7, ok.result);
        run(4, new G8.t_2(() -> { throw new Exception("f"); }), bad);
        assertEquals("f", bad.failure.getMessage());
    }

    @Test
    public void k5TypefaceReachesCallback() {
        L.b_2 cb = new L.b_2();
        run(5, cb, Typeface.DEFAULT);
        assertSame(Typeface.DEFAULT, cb.typeface);
    }

    @Test
    public void k6to8QueueUntilReadyAndContext() {
        M9.b_2 e = new M9.b_2();
        M9.a_2 a = new M9.a_2("a"), b = new M9.a_2("b");
        e.c.put("a", 1);
        // Kind 8 queues events, and kind 6 with true still leaves both of them queued, so size is
        // 2.
        run(8, e, a);
        run(8, e, b);
        run(6, e, true);
        assertEquals(2, e.a.size());
        // Once a context arrives, only events whose name is in c are sent: a goes out and b stays
        // queued; after "b" is added, a new kind 8 run sends b at once.
        run(7, e, new ReactContext(app));
        assertEquals(List.of(a), e.sent);
        assertEquals(List.of(b), e.a);
        e.c.put("b", 1);
        run(8, e, b);
        assertEquals(List.of(a, b), e.sent);
    }

    @Test
    public void k9MediaPeriodTakesSeekMap() {
        U5.E_2 p = new U5.E_2();
        // The first seek map sets O, turns on Q, live and L, and sets R to 7.
        x5.p map = new x5.p(-9223372036854775807L);
        run(9, p, map);
        assertSame(map, p.O);
        assertTrue(p.Q && p.g.live && p.L);
        assertEquals(7, p.R);
        // With H set and V true, a second map with duration 5 updates durationUs to 5 and R to 1,
        // but O keeps reporting the first map's value.
        p.H = new O5.b_2("icy");
        p.V = true;
        run(9, p, new x5.p(5));
        assertEquals(-9223372036854775807L, p.O.h());
        assertEquals(5, p.g.durationUs);
        assertEquals(1, p.R);
    }

    @Test
    public void k10ReplacesOnUiThreadOnly() throws Exception {
        V3.i h = new V3.i();
        // Off the main thread the dispatch throws IllegalStateException and sets nothing; the same
        // call on the test thread then succeeds.
        Thread t = new Thread(() -> {
            try {
                run(10, h, null);
            } catch (IllegalStateException e) {
                got.add(e);
            }
        });
        t.start();
        t.join();
        assertNull(h.a);
        assertEquals(1, got.size());
        run(10, h, null);
        assertEquals(5, h.a.a);
    }

    @Test
    public void k11ConnectsReferrerByReflection() {
        W8.c_2 c = new W8.c_2();
        // With a context, the client is built and wired to a dynamic proxy listener, and
        // Robolectric's referrer reports SERVICE_UNAVAILABLE; with null nothing is built.
        run(11, c, app);
        assertTrue(c.b instanceof InstallReferrerClient && Proxy.isProxyClass(c.c.getClass()));
        assertEquals(InstallReferrerClient.SERVICE_UNAVAILABLE, (int) c.responseCode);
        W8.c_2 bad = new W8.c_2();
        run(11, bad, null);
        assertNull(bad.b);
    }

    @Test
    public void k12ShowsMessage() {
        DevLoadingModule d = new DevLoadingModule();
        run(12, d, "m");
        assertEquals("m", d.message);
    }

    @Test
    public void k13ProvidesOnce() {
        Z7.p d = new Z7.p();
        // The first run hands the provider to the callback and stores it; a second run with a
        // provider already stored throws IllegalStateException.
        d.a = got::add;
        z8.b_2 p = () -> 1;
        run(13, d, p);
        assertEquals(List.of(p), got);
        assertSame(p, d.b);
        assertThrows(IllegalStateException.class, () -> run(13, d, p));
    }

    @Test
    public void k14QueuesUntilSetExists() {
        Z7.n_2 r = new Z7.n_2();
        z8.b_2 p = () -> 1;
        // While b is null the provider is queued in a; once b exists, the provider's value 1 is
        // added to it.
        run(14, r, p);
        assertTrue(r.a.contains(p));
        r.b = new HashSet<>();
        run(14, r, p);
        assertTrue(r.b.contains(1));
    }

    @Test
    public void k15EventReachesSubscriber() {
        w8.b_2 s = got::add;
        w8.a_2 e = new w8.a_2(1);
        // The subscriber is taken from the entry's key; the value half is null and unused.
        run(15, new AbstractMap.SimpleEntry<>(s, null), e);
        assertEquals(List.of(e), got);
    }

    @Test
    public void k16LoadsUri() {
        a6.b_2 l = new a6.b_2();
        run(16, l, Uri.EMPTY);
        assertFalse(l.y);
        assertSame(Uri.EMPTY, l.uri);
    }

    @Test
    public void k17RunsWithPriorityAndPolicy() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectNetwork().build();
        // The runnable records the thread priority it runs at, which must be the 5 given to
        // a8.a_2.
        run(17, new a8.a_2(5, policy), (Runnable) () -> got.add(Process.getThreadPriority(Process.myTid())));
        assertEquals(List.of(5), got);
        // The thread policy stays installed after the dispatch; the two policies are compared
        // through their string forms.
        assertEquals(policy.toString(), StrictMode.getThreadPolicy().toString());
    }

    @Test
    public void k18CallableCompletesFuture() {
        a8.h_2 ok = new a8.h_2(), bad = new a8.h_2();
        // A returned 3 completes ok with that value; a thrown exception becomes bad's failure.
        run(18, (java.util.concurrent.Callable) () -> 3, new k3.m_2(ok));
        assertEquals(3, ok.value);
        run(18, (java.util.concurrent.Callable) () -> { throw new Exception(); }, new k3.m_2(bad));
        assertNotNull(bad.failure);
    }

    @Test
    public void k19ShowsReloadError() {
        // A C3.b_2 shows its own message, while any other exception shows the fixed bundle-loading
        // message.
        run(19, dev, new C3.b_2("m"));
        assertEquals("m", dev.message);
        run(19, dev, new Exception("x"));
        assertEquals("Unable to load the JS bundle from the development server.", dev.message);
    }

    @Test
    public void k20CapturesHeapToCache() {
        Z8.k_2 h = new Z8.k_2(dev);
        // With no context, and then with a context lacking the module, the dispatch must do
        // nothing and not throw; only with the module present is the cache directory path passed
        // to it.
        run(20, h, null);
        dev.p = new ReactContext(app);
        run(20, h, null);
        JSCHeapCapture c = new JSCHeapCapture();
        dev.p.modules.put(JSCHeapCapture.class, c);
        run(20, h, null);
        assertEquals(app.getCacheDir().getPath(), c.path);
    }

    @Test
    public void k21RemovesView() {
        FrameLayout f = new FrameLayout(app);
        View v = new View(app);
        f.addView(v);
        run(21, new SurfaceMountingManager(), v);
        assertNull(v.getParent());
    }

    @Test
    public void k22HandlesParent() {
        SharedTransitionManager s = new SharedTransitionManager();
        FrameLayout f = new FrameLayout(app);
        run(22, s, f);
        assertEquals(List.of(f), s.parents);
    }

    @Test
    public void k23ExecutorMovesOnAfterThrow() {
        List<Runnable> q = new ArrayList<>();
        // The executor hands one wrapper at a time to the list: the second task waits until the
        // first wrapper has run, even though that wrapper throws.
        h.z_2 ex = new h.z_2(q::add);
        ex.execute(() -> { throw new RuntimeException(); });
        ex.execute(() -> got.add(1));
        assertEquals(1, q.size());
        assertThrows(RuntimeException.class, q.get(0)::run);
        q.get(1).run();
        assertEquals(List.of(1), got);
    }

    @Test
    public void k24FinishesJob() {
        JobInfoSchedulerService s = Robolectric.setupService(JobInfoSchedulerService.class);
        run(24, s, null);
        assertTrue(shadowOf(s).getIsJobFinished());
    }

    @Test
    public void k25SetsNavigationBarColor() {
        Window w = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        run(25, w, 0xff00ff00);
        assertEquals(0xff00ff00, w.getNavigationBarColor());
    }

    @Test
    public void k26SendsAtHighestAndCountsDown() {
        CountDownLatch l = new CountDownLatch(2);
        // The upload must be sent at HIGHEST priority, and each of the two runs, including the one
        // with null, counts the latch down from 2 to 0.
        run(26, new l8.c_2(new e5.q_2(new e5.j_2("b", b5.d_2.DEFAULT))), l);
        List<e5.j_2> up = e5.r_2.a().d.uploads;
        assertEquals(b5.d_2.HIGHEST, up.get(up.size() - 1).priority);
        run(26, new l8.c_2(null), l);
        assertEquals(0, l.getCount());
    }

    @Test
    public void k27RunsAtBackgroundPriority() {
        // Priority 10 is Android's THREAD_PRIORITY_BACKGROUND, so the runnable must run at that
        // priority.
        run(27, null, (Runnable) () -> got.add(Process.getThreadPriority(Process.myTid())));
        assertEquals(List.of(10), got);
    }

    @Test
    public void k28AppliesUpdateWhenAcksReachZero() {
        G_2 p = new G_2();
        // With W at 2 and c at 1, the first run only sets Y and keeps x0; the second run applies
        // u.b.
        p.W = 2;
        p.x0 = new v0_2(new P0_2(), new U5.s_2("a", -1), 0, 0);
        p.F.add(new F_2());
        P0_2 child = new P0_2();
        child.periods.put("b", 2_000_000L);
        K_2 u = new K_2(new v0_2(new E0_2(child), new U5.s_2("b", -1), 5_000_000, 0));
        u.c = 1;
        u.d = true;
        u.e = 3;
        run(28, p, u);
        assertTrue(p.Y);
        assertNotSame(u.b, p.x0);
        run(28, p, u);
        assertSame(u.b, p.x0);
        // The discontinuity position 7,000,000 is the update's 5,000,000 plus the 2,000,000 that
        // period "b" has in the child.
        assertSame(child, p.F.get(0).b);
        assertTrue(p.discontinuity);
        assertEquals(7_000_000, p.discontinuityPositionUs);
        assertFalse(p.Y);
    }

    @Test
    public void otherKindsDeliverMessage() {
        D0_2.Target t = new D0_2.Target();
        D0_2 m = new D0_2(t, 1, "x");
        // Kind 29 delivers the message to its target, and processed is set.
        run(29, null, m);
        assertEquals(List.of("x"), t.received);
        assertTrue(m.processed);
        D0_2 bad = new D0_2(new D0_2.Target() {
            @Override
            public void c(int type, Object payload) throws m_2 {
                throw new m_2("f");
            }
        }, 1, null);
        // A failure from the target surfaces as a RuntimeException, yet the message is still
        // marked processed.
        assertThrows(RuntimeException.class, () -> run(29, null, bad));
        assertTrue(bad.processed);
    }
}
