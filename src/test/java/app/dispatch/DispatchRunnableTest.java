/*
 * Tests DispatchRunnable, which takes a target and an integer id and, when run, performs the
 * action that id selects on that target. Each test builds a target under Robolectric, sets its
 * fields, runs one or more dispatches, and then checks the target's state, the main looper's
 * effects or the ShadowLog output. The helpers keep this short: run builds a fresh runnable for
 * every call, act gives a fully set-up Activity, logs counts exact log messages, and comp returns
 * an AppComponent that has already been through the initialization dispatch. Tests share no state
 * apart from ctx and the Robolectric environment, which is reset for each test.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.StateListDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.l0_2;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import animation.AnimationHolder;
import app.bridge.MultiTypeHolder;
import app.runnable.ConfigKeys;
import app.runnable.MeasurementService;
import clients.ClientFactory;
import com.bumptech.glide.e_2;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.paytm.pgsdk.PaytmWebView;
import common.ExecutorHolder;
import common.ServiceLocator;
import concurrent.Job;
import concurrent.TaskInfo;
import concurrent.TaskRunner;
import events.Entry;
import events.ProceedHelperBridge;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import measurement.*;
import messaging.Message;
import messaging.MessageDispatcher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import payment.*;
import power.WakeLockRecord;
import referrer.ReferrerClient;
import refresh.Refresher;
import response.*;
import scroll.SwipeHandler;
import sync.Flusher;
import tasks.Cancellable;
import tasks.CancellableTask;
import tasks.ResponseCallback;
import views.ViewCleaner;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * Robolectric's application context, reused as the Context for services, views and components
     * built in these tests.
     */
    Context ctx = RuntimeEnvironment.getApplication();

    /**
     * A new DispatchRunnable is built for every call, so running twice on one target means two
     * independent dispatches against the same mutable object.
     */
    static void run(Object target, int id) {
        new DispatchRunnable(target, id).run();
    }

    /**
     * setup() drives the activity through create, start and resume, so it begins live; tests that
     * later call finish() rely on isFinishing flipping from false to true.
     */
    static Activity act() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Counts only entries whose message matches exactly, so a test can prove a message was logged
     * once even after it ran the same case twice; the long count is cast so assertEquals(int, int)
     * applies.
     */
    static int logs(String tag, String msg) {
        return (int) ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(msg)).count();
    }

    /**
     * The null argument is cast to ServiceParams to pick that constructor overload, which runs the
     * component's initialization dispatch; c16 runs this same dispatch a second time on purpose.
     */
    AppComponent comp() {
        AppComponent c = new AppComponent(ctx);
        new DispatchRunnable(c, (ServiceParams) null).run();
        return c;
    }

    @Test
    public void c0() {
        Carousel c = new Carousel();
        c.E_3.progress = 1;
        // The assertion after the throw shows that case 0 sets progress back to 0 before it fails
        // with the NullPointerException.
        assertThrows(NullPointerException.class, () -> run(c, 0));
        assertEquals(0, c.E_3.progress, 0);
    }

    @Test
    public void c1() {
        ResponseCallback cb = new ResponseCallback();
        run(cb, 1);
        // Running the timeout case twice must leave exactly one "No response" log, so the second
        // run on an already failed callback must not log again.
        run(cb, 1);
        assertEquals("TIMEOUT", cb.error.getMessage());
        assertEquals(1, logs("Rpc", "No response"));
    }

    @Test
    public void c2() {
        ValueAnimator a = ValueAnimator.ofFloat(1, 0);
        a.start();
        // Advancing the main looper by 100 ms lets the started animator produce an animated value,
        // which is read later to prove the second dispatch left it untouched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AnimationHolder h = new AnimationHolder(a);
        // With phase 0 the dispatch leaves the phase unchanged.
        run(h, 2);
        assertEquals(0, h.phase);
        // From phase 1 the expected phase is 3, with duration 500, the animated value kept and the
        // animator still started.
        h.phase = 1;
        Object v = a.getAnimatedValue();
        run(h, 2);
        assertEquals(3, h.phase);
        assertEquals(500, a.getDuration());
        assertEquals(v, a.getAnimatedValue());
        assertTrue(a.isStarted());
    }

    @Test
    public void c3() {
        StaggeredGridLayoutManager m = new StaggeredGridLayoutManager();
        m.hasGaps = true;
        run(m, 3);
        assertTrue(m.layoutRequested);
    }

    @Test
    public void c4() {
        ResponseHandler h = new ResponseHandler();
        // Starting from status 2 with a payload, case 4 must reset status to 0, clear the payload,
        // set an error, and return the shared reset error object.
        h.state.status = 2;
        h.state.payload = 1;
        run(h, 4);
        assertEquals(0, h.state.status);
        assertNull(h.state.payload);
        assertNotNull(h.state.error);
        assertSame(ErrorCodes.resetError, h.result);
    }

    @Test
    public void c5() throws Exception {
        ExecutorService p = Executors.newFixedThreadPool(1);
        TaskRunner r = new TaskRunner(new ExecutorHolder(p));
        TaskInfo i = new TaskInfo("q", r);
        List<Integer> got = new CopyOnWriteArrayList<>();
        // Three jobs share one TaskInfo and the middle one throws: run must rethrow that
        // exception, yet job 3 still runs on the pool.
        r.add(new Job(i, () -> got.add(1)));
        r.add(new Job(i, () -> { throw new IllegalStateException(); }));
        r.add(new Job(i, () -> got.add(3)));
        assertThrows(IllegalStateException.class, () -> run(r, 5));
        // Shutdown and awaitTermination make sure every job submitted to the single pool thread
        // has finished before got is read.
        p.shutdown();
        p.awaitTermination(5, TimeUnit.SECONDS);
        assertEquals(Arrays.asList(1, 3), got);
    }

    @Test
    public void c6() {
        assertThrows(NullPointerException.class, () -> run(new EventSource(), 6));
    }

    @Test
    public void c7c8() {
        Activity a = act();
        Fragment f = new Fragment();
        a.getFragmentManager().beginTransaction().add(f, "f").commitNow();
        OtpWatcher w = new OtpWatcher();
        w.host.activity = a;
        w.host.fragment = f;
        w.host.view = new View(a);
        // The first run hides the view; after the activity finishes, a second run must leave
        // dismissed false.
        run(w, 8);
        assertEquals(View.GONE, w.host.view.getVisibility());
        w.host.view.setVisibility(View.VISIBLE);
        w.host.dismissed = false;
        a.finish();
        run(w, 8);
        assertFalse(w.host.dismissed);
    }

    @Test
    public void c9() {
        EventWrapper w = new EventWrapper(new JsBridge(new WebView(ctx), "f()"));
        run(w, 9);
        assertEquals("f()", shadowOf(w.bridge.webView).getLastEvaluatedJavascript());
    }

    @Test
    public void c10() {
        FrameLayout f = new FrameLayout(ctx);
        f.addView(new View(ctx));
        run(new ViewCleaner(f), 10);
        assertEquals(0, f.getChildCount());
    }

    @Test
    public void c11() throws Exception {
        List<Message> got = new CopyOnWriteArrayList<>();
        MessageDispatcher d = new MessageDispatcher(got::add);
        Message m = new Message(1, d.queue);
        m.enqueue();
        // The dispatcher loop runs on its own thread, and the busy wait holds the test until the
        // one enqueued message has been delivered.
        Thread t = new Thread(new DispatchRunnable(d, 11));
        t.start();
        while (got.isEmpty()) Thread.sleep(5);
        // An interrupt while stopped is false must not end the loop; only after stopped is set
        // does the next interrupt let the thread exit within the 5 second join.
        t.interrupt();
        Thread.sleep(50);
        assertTrue(t.isAlive());
        d.stopped = true;
        t.interrupt();
        t.join(5000);
        assertFalse(t.isAlive());
        assertEquals(Arrays.asList(m), got);
    }

    @Test
    public void c12() {
        ViewPager p = new ViewPager();
        // A scroll state of 2 must be reset to 0, and the pager populated exactly once.
        p.scrollState = 2;
        run(p, 12);
        assertEquals(0, p.scrollState);
        assertEquals(1, p.populated);
    }

    @Test
    public void c13() {
        Activity a = act();
        Dialog d = new Dialog(a);
        d.show();
        // The test expects the dispatch to clear this static field in both runs, but to dismiss
        // the dialog only while the activity is not finishing.
        e_2.a = d;
        run(a, 13);
        assertFalse(d.isShowing());
        assertNull(e_2.a);
        d.show();
        e_2.a = d;
        a.finish();
        run(a, 13);
        assertTrue(d.isShowing());
        assertNull(e_2.a);
    }

    @Test
    public void c14() {
        AppComponent c = comp();
        ContentValues v = new ContentValues();
        // One queued row with timestamp_millis 1; the ServiceHolder dispatch with true must write
        // it into the trigger_uris table of the component's database.
        v.put("timestamp_millis", 1);
        c.batcher.queue.add(v);
        new DispatchRunnable(new ServiceHolder(c), true).run();
        assertEquals(1, DatabaseUtils.queryNumEntries(c.batcher.database(), "trigger_uris"));
    }

    @Test
    public void c15() {
        MeasurementService s = new MeasurementService(ctx);
        AppController c = new AppController(s);
        MultiTypeHolder h = new MultiTypeHolder(c);
        Flusher f = c.flusher;
        Uploader u = (Uploader) f.uploader;
        // First background event at 5 with timestamp 7: the background flag and inBackground are
        // set, uploads reach 5, the backgrounded message is logged once and the settings queue
        // stays empty.
        run(new BackgroundEvent(h, 5, 7L), 15);
        assertTrue(s.prefs.backgroundFlag.get() && c.inBackground);
        assertEquals(5, u.uploadedUpTo);
        assertEquals(1, logs("Measurement", "Application backgrounded at: timestamp_millis, 7"));
        assertTrue(s.settings().queue.isEmpty());
        // With startFlushFirst off and backgroundSessionSync on, event 9 leaves uploads at 5,
        // moves the flusher start time to 9 and queues one settings entry.
        s.config.values.put(ConfigKeys.startFlushFirst, false);
        s.config.values.put(ConfigKeys.backgroundSessionSync, true);
        run(new BackgroundEvent(h, 9, 8L), 15);
        assertEquals(5, u.uploadedUpTo);
        assertEquals(9, f.startTime);
        assertEquals(1, s.settings().queue.size());
        // With settings and config enabled and this config version set, event 11 must change
        // neither the start time (still 9) nor the queue size (still 1).
        s.settings().enabled = true;
        s.config.version = 242599;
        s.config.enabled = true;
        run(new BackgroundEvent(h, 11, 9L), 15);
        assertEquals(9, f.startTime);
        assertEquals(1, s.settings().queue.size());
    }

    @Test
    public void c16() {
        AppComponent c = comp();
        SQLiteDatabase db = c.batcher.database();
        // Two rows, at 0 and at 5,000,000,000; with the clock also at 5,000,000,000, the row at 0
        // is treated as stale and deleted, leaving one row and one "rowsDeleted, 1" log.
        for (long t : new long[] {0, 5_000_000_000L}) {
            ContentValues v = new ContentValues();
            v.put("timestamp_millis", t);
            db.insert("trigger_uris", null, v);
        }
        c.clock = () -> 5_000_000_000L;
        // Setting uploadStartCount to 1 is what makes the run log "Not all upload components
        // initialized, 1, 0" exactly once.
        c.uploadStartCount = 1;
        new DispatchRunnable(c, (ServiceParams) null).run();
        assertTrue(c.initialized && c.starter.started && c.uploader.started && c.settingsLoader.started);
        assertSame(ctx, c.config().context);
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "trigger_uris"));
        assertEquals(5_000_000_000L, c.configLoader.state.get());
        assertEquals(1, logs("Measurement", "Not all upload components initialized, 1, 0"));
        assertEquals(1, logs("Measurement", "Deleted stale trigger uris. rowsDeleted, 1"));
    }

    @Test
    public void c17() throws Exception {
        MeasurementService s = new MeasurementService(ctx);
        // A session count of 2 makes the app ineligible and only logs a message; a count of 1 lets
        // a trigger reach the helper's queue, polled with a 5 second limit.
        s.sessionState.sessionCount = 2;
        run(s, 17);
        assertEquals(1, logs("Measurement", "registerTrigger called but app not eligible"));
        s.sessionState.sessionCount = 1;
        run(s, 17);
        assertNotNull(s.helper.triggers.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void c18() {
        ProceedHelperBridge b = new ProceedHelperBridge();
        Entry e = new Entry(), p = new Entry();
        // Only the active entry is notified; the pending entry then becomes the whole active list
        // and pending is emptied.
        b.active.add(e);
        b.pending.add(p);
        run(b, 18);
        assertEquals(1, e.notified);
        assertEquals(0, p.notified);
        assertEquals(Arrays.asList(p), b.active);
        assertTrue(b.pending.isEmpty());
    }

    @Test
    public void c19() throws Exception {
        Refresher r = new Refresher();
        // Run through a FutureTask on another thread, the dispatch fails (the failure arrives
        // wrapped in ExecutionException); run on the test thread it succeeds, and only that run
        // counts as a refresh.
        FutureTask<?> f = new FutureTask<>(new DispatchRunnable(r, 19), null);
        new Thread(f).start();
        assertThrows(ExecutionException.class, f::get);
        run(r, 19);
        assertEquals(1, r.refreshes);
    }

    @Test
    public void c20() {
        DefaultScrollHandle h = new DefaultScrollHandle(ctx);
        run(h, 20);
        assertEquals(View.INVISIBLE, h.getVisibility());
    }

    @Test
    public void c21() {
        WakeLockRecord w = new WakeLockRecord("w");
        // Three acquires are fully released by a single dispatch; across both runs the
        // force-release message must appear exactly once.
        w.acquire();
        w.acquire();
        w.acquire();
        run(w, 21);
        assertFalse(w.isHeld());
        run(w, 21);
        assertEquals(1, logs("WakeLock", "w ** IS FORCE-RELEASED ON TIMEOUT **"));
    }

    @Test
    public void c22() {
        run(new ReferrerClient(), 22);
        assertEquals(1, logs("RNInstallReferrerClient", "InstallReferrerService disconnected"));
    }

    @Test
    public void c23() {
        Activity a = act();
        View v = new View(a);
        a.setContentView(v);
        SwipeHandler s = new SwipeHandler(v, v, 50);
        s.scroller.duration = 100;
        s.scroller.scale = 2;
        // All three flags are set; after the dispatch the cancel and start requests are cleared,
        // but running stays true until two seconds of main looper time have finished the scroll.
        s.running = s.needsStart = s.needsCancel = true;
        run(s, 23);
        assertFalse(s.needsCancel || s.needsStart);
        assertTrue(s.running);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(s.running);
        // The target distance is 50, so the scroll must reach at least that far.
        assertTrue(v.getScrollY() >= 50);
    }

    @Test
    public void c24() {
        CancellableTask t = new CancellableTask();
        // With no task set the dispatch must not throw; once a Cancellable is attached it must be
        // cancelled.
        run(t, 24);
        Cancellable c = new Cancellable();
        t.task = c;
        run(t, 24);
        assertTrue(c.cancelled);
    }

    @Test
    public void c25() {
        Activity a = act();
        ClientFactory f = new ClientFactory();
        f.state = 1;
        // The factory is installed as the locator's current instance so the dispatch can reach it;
        // the test expects its state cleared and the host activity finishing.
        ServiceLocator.instance().current = f;
        run(new ExecutorHolder(new PaytmWebView(a)), 25);
        assertNull(f.state);
        assertTrue(a.isFinishing());
    }

    /**
     * An activity whose back press always throws IllegalStateException with a message the test
     * sets, used to check which failures case 26 swallows.
     */
    static class Back extends ComponentActivity {
        String m;

        @Override
        public void onBackPressed() {
            throw new IllegalStateException(m);
        }
    }

    @Test
    public void c26() {
        ComponentActivity a = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // On a normal ComponentActivity, case 26 ends with the activity finishing.
        run(a, 26);
        assertTrue(a.isFinishing());
        Back b = new Back();
        b.m = "Can not perform this action after onSaveInstanceState";
        // The onSaveInstanceState message is swallowed, while any other message such as "x" is
        // rethrown.
        run(b, 26);
        b.m = "x";
        assertThrows(IllegalStateException.class, () -> run(b, 26));
    }

    @Test
    public void c27() {
        l0_2 w = new l0_2(ctx);
        StateListDrawable d = new StateListDrawable();
        w.setBackground(d);
        d.setState(new int[0]);
        w.B = 1;
        // After the run the drawable's state must equal the widget's current drawable state.
        run(w, 27);
        assertNull(w.B);
        assertArrayEquals(w.getDrawableState(), d.getState());
    }

    @Test
    public void c28() {
        Toolbar t = new Toolbar(ctx);
        run(t, 28);
        assertTrue(t.overflowShown);
    }

    @Test
    public void other() {
        z_2 z = new z_2();
        z.f = "v";
        // An id not covered by the cases above; the test expects the value "v" copied into value
        // and f replaced by z_2.k.
        run(z, 29);
        assertEquals("v", z.value);
        assertSame(z_2.k, z.f);
    }
}
