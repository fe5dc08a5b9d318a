/*
 * Exercises each kind of TaskRunnable, a runnable that uses an integer kind to pick one of many
 * unrelated jobs run against an owner and an argument. The jobs cover measurement identity,
 * consent and session rules, service binding, task continuations and listeners, payment and web
 * view callbacks, executors, image caching, React Native UI and event dispatch, and notification
 * forwarding. Tests share one MeasurementRuntime with its frontend and preferences editor, a
 * direct executor and a got list that callbacks append to. Work posted to the main looper only
 * happens after idle(), so tests call it between posting and asserting.
 */
package app.runnable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.dispatch2.InstanceManager;

import batches.EventBatch;
import checkout.*;
import com.bumptech.glide.b_2;
import com.facebook.react.animated.v_2;
import com.facebook.react.bridge.*;
import com.facebook.react.devsupport.J_2;
import com.facebook.react.uimanager.H_2;
import com.facebook.react.uimanager.Z_2;
import com.facebook.react.uimanager.events.f_2;
import com.google.android.gms.internal.measurement.U1_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.gurullypte.MainApplication;
import com.paytm.pgsdk.PaytmWebView;
import concurrent.SerialExecutor;
import drag.DragHelper;
import events.*;
import messaging.MessageForwarder;
import listeners.*;
import tasks.*;
import tracking.TaskTracker;
import work.WorkProcessor;
import workitem.WorkItem;

import java.io.IOException;
import java.net.URL;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;

import okhttp3.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    final Context app = RuntimeEnvironment.getApplication();
    final MeasurementRuntime rt = new MeasurementRuntime(app);
    final MeasurementFrontend fe = rt.frontend;
    final SharedPreferences.Editor ed = rt.prefs.getPreferences().edit();
    /**
     * Runs submitted work inline, so continuations and listeners finish before the next statement.
     */
    final Executor now = DefaultExecutors.direct;
    /**
     * Collects values from callbacks in the order they fire.
     */
    final List<Object> got = new ArrayList<>();

    /**
     * Builds one TaskRunnable and runs it synchronously on the test thread.
     */
    static void run(int kind, Object owner, Object arg) {
        new TaskRunnable(kind, owner, arg).run();
    }

    /**
     * Runs everything queued on the paused main looper.
     */
    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    static Activity act() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The cast requires the Robolectric application to be MainApplication.
     */
    InstanceManager manager() {
        return ((MainApplication) app).reactHost.getInstanceManager();
    }

    /**
     * Polls up to 500 times, 10 ms apart, and idles the looper each round until a React context
     * exists. It returns the manager either way, so on timeout callers can still see a null
     * currentContext.
     */
    InstanceManager ready() throws Exception {
        InstanceManager m = manager();
        for (int i = 0; i < 500 && m.currentContext == null; i++) {
            Thread.sleep(10);
            idle();
        }
        return m;
    }

    /**
     * Counts log lines with the Measurement tag that start with the given prefix.
     */
    static long logs(String start) {
        return ShadowLog.getLogsForTag("Measurement").stream().filter(l -> l.msg.startsWith(start)).count();
    }

    /**
     * Runs kind 2 with a new request whose bundle starts as Bundle.EMPTY. The result is the r
     * value of whatever bundle kind 2 leaves, or null if it leaves none.
     */
    Object sessionId() {
        com.google.android.gms.internal.measurement.Z_2 r = new com.google.android.gms.internal.measurement.Z_2();
        r.bundle = Bundle.EMPTY;
        run(2, r, fe);
        return r.bundle == null ? null : r.bundle.get("r");
    }

    @Test
    public void k0NewIdTellsStore() {
        IdentityStore s = rt.getIdentityStore();
        s.instanceId = "i";
        fe.setUserId("a");
        // setUserId posts its work, so the looper must idle before kind 0 compares against the
        // stored id.
        idle();
        // Kind 0 with the id already set leaves the instance id alone. A different id becomes
        // currentId and clears instanceId.
        run(0, "a", fe);
        assertEquals("i", s.instanceId);
        run(0, "b", fe);
        assertEquals("b", s.currentId);
        assertNull(s.instanceId);
    }

    @Test
    public void k1InterceptorSetOnce() {
        AppMeasurementDynamiteService svc = new AppMeasurementDynamiteService(app);
        U1_2 i = new U1_2();
        svc.setEventInterceptor(i);
        idle();
        // Running kind 1 with the installed interceptor keeps it. Passing any other value, here
        // null, throws IllegalStateException, so the interceptor can only be set once.
        run(1, svc, i);
        assertSame(i, svc.a.frontend.eventInterceptor);
        assertThrows(IllegalStateException.class, () -> run(1, svc, null));
    }

    @Test
    public void k2SessionIdOnlyWithConsentLiveSessionNonzero() {
        rt.clock = () -> 5;
        ed.putLong("session_id", 7).commit();
        assertEquals(7L, sessionId());
        ed.putBoolean("ANALYTICS_STORAGE", false).commit();
        assertNull(sessionId());
        ed.remove("ANALYTICS_STORAGE").commit();
        rt.clock = () -> 1800001;
        assertNull(sessionId());
        rt.clock = () -> 5;
        ed.putLong("session_id", 0).commit();
        assertNull(sessionId());
    }

    @Test
    public void k3EnablesMeasurement() {
        fe.setMeasurementEnabled(false);
        idle();
        // The frontend call is recorded under measurement_enabled_from_api once the looper idles.
        // Kind 3 with true then writes measurement_enabled.
        assertFalse(rt.prefs.getPreferences().getBoolean("measurement_enabled_from_api", true));
        run(3, true, fe);
        assertTrue(rt.prefs.getPreferences().getBoolean("measurement_enabled", false));
    }

    @Test
    public void k4DmaConsentByPrecedence() {
        ServiceClient c = rt.getServiceClient();
        fe.setDmaConsent(new DmaConsentSettings(30, "a"));
        idle();
        assertEquals("30:a", c.service.dmaConsent);
        run(4, new DmaConsentSettings(40, "b"), fe);
        assertEquals("30:a", rt.prefs.getPreferences().getString("dma_consent_settings", null));
        assertEquals(1, logs("Lower"));
        c.remote = true;
        run(4, new DmaConsentSettings(20, "c"), fe);
        assertEquals(1, c.service.refreshes);
        assertEquals("20:c", c.service.dmaConsent);
    }

    @Test
    public void k5SendsScreen() {
        ServiceClient c = rt.getServiceClient();
        // With no bound service, kind 5 logs one Failed line. Once a service is bound and a screen
        // is sent, kind 5 resends it with screen id 0 and the app's package name.
        run(5, c, null);
        assertEquals(1, logs("Failed"));
        c.service = new MeasurementServiceBinder();
        c.sendCurrentScreen(new ScreenInfo(3, "n", "k"));
        idle();
        assertEquals("n", c.service.screen.screenName);
        run(5, c, null);
        assertEquals(0, c.service.screen.screenId);
        assertEquals(app.getPackageName(), c.service.packageName);
    }

    @Test
    public void k6DisconnectReconnectsOnce() {
        ServiceClient c = rt.getServiceClient();
        MeasurementServiceBinder b = c.service = new MeasurementServiceBinder();
        ComponentName n = new ComponentName(app, "S");
        // After the disconnect callback and kind 6, the service is null at once. The reconnect
        // waits on the main looper, and after idle it binds a new binder and logs a single Disc
        // line.
        c.connection.onServiceDisconnected(n);
        run(6, c.connection, n);
        assertNull(c.service);
        idle();
        assertEquals(1, logs("Disc"));
        assertNotNull(c.service);
        assertNotSame(b, c.service);
    }

    @Test
    public void k7EngineRunsTasksInOrder() {
        // Engine tasks run on the main looper in the order they were submitted, and none stay
        // pending.
        rt.engine.submit(() -> got.add(1));
        rt.engine.submit(() -> got.add(2));
        idle();
        assertEquals(List.of(1, 2), got);
        assertTrue(rt.engine.pendingTasks.isEmpty());
    }

    @Test
    public void k8ContinuationCompletesTask() {
        SettableTask a = new SettableTask(), b = new SettableTask(), c = new SettableTask();
        // With the direct executor, each continuation settles as soon as its source does. A result
        // of 1 comes out as 2, the IOException set on b reaches rb, and cancelling c cancels rc.
        SettableTask ra = a.continueWith(now, t -> (int) t.f() + 1, false);
        SettableTask rb = b.continueWith(now, Task::f, false), rc = c.continueWith(now, t -> 0, false);
        a.setResult(1);
        b.setException(new IOException());
        c.trySetCanceled();
        assertEquals(2, ra.f());
        assertTrue(rb.e() instanceof IOException);
        assertTrue(rc.canceled);
    }

    @Test
    public void k9ReturnedTaskCompletesOuter() {
        SettableTask a = new SettableTask(), in = new SettableTask();
        // With the flag true, a task returned by the function is followed, so ra takes in's later
        // result 5. A null return fails rb with NullPointerException.
        SettableTask ra = a.continueWith(now, t -> in, true), rb = a.continueWith(now, t -> null, true);
        a.setResult(0);
        in.setResult(5);
        assertEquals(5, ra.f());
        assertTrue(rb.e() instanceof NullPointerException);
    }

    @Test
    public void k10to12ListenersUnderLock() {
        SettableTask ok = new SettableTask(), bad = new SettableTask();
        Exception x = new IOException();
        ok.setResult(1);
        bad.setException(x);
        ListenerCall[] c = new ListenerCall[3];
        // Each listener records whether it runs while holding its call's target lock. Kinds 10, 11
        // and 12 route completion, failure and success to the listeners.
        c[0] = new ListenerCall(now, (CompletionListener) t -> got.add(Thread.holdsLock(c[0].target)));
        c[1] = new ListenerCall(now, (FailureListener) e -> got.add(Thread.holdsLock(c[1].target) ? e : 0));
        c[2] = new ListenerCall(now, (SuccessListener) r -> got.add(Thread.holdsLock(c[2].target) ? r : 0));
        run(10, c[0], ok);
        run(11, c[1], bad);
        run(12, c[2], ok);
        c[0].listener = null;
        // With the listener cleared, kind 10 calls nothing, so got ends with exactly three
        // entries.
        run(10, c[0], ok);
        assertEquals(List.of(true, x, 1), got);
    }

    @Test
    public void k13SuccessTaskChained() {
        SettableTask a = new SettableTask(), b = new SettableTask(), c = new SettableTask(), in = new SettableTask();
        // onSuccessTask follows the returned task only on success: ra ends with in's 5, while b's
        // exception and c's cancellation pass on to rb and rc.
        SettableTask ra = a.onSuccessTask(now, v -> in), rb = b.onSuccessTask(now, v -> in), rc = c.onSuccessTask(now, v -> in);
        a.setResult(0);
        in.setResult(5);
        b.setException(new IOException());
        c.trySetCanceled();
        assertEquals(5, ra.f());
        assertTrue(rb.e() instanceof IOException);
        assertTrue(rc.canceled);
    }

    @Test
    public void k14CallableCompletesTask() {
        // A value or a checked exception is kept as is, while an Error comes out as a
        // RuntimeException.
        assertEquals(3, SettableTask.call(now, () -> 3).f());
        assertTrue(SettableTask.call(now, () -> { throw new IOException(); }).e() instanceof IOException);
        assertTrue(SettableTask.call(now, () -> { throw new Error(); }).e() instanceof RuntimeException);
    }

    @Test
    public void k15StatusReachesCallbackAndFinish() {
        Activity a = act();
        PaymentService.getInstance().transactionCallback = got::add;
        // Kind 15 handles each response. A 200 body is parsed into a Bundle for the transaction
        // callback, a 500 delivers null, and afterwards the activity is finishing.
        for (int code : new int[] {200, 500}) {
            Response r = new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                    .protocol(Protocol.HTTP_1_1).code(code).message("").body(ResponseBody.create("{\"STATUS\":\"TXN_SUCCESS\"}", null)).build();
            run(15, new StatusRequestCallback(new PaytmWebView(a)), r);
        }
        assertEquals("TXN_SUCCESS", ((Bundle) got.get(0)).getString("STATUS"));
        assertNull(got.get(1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void k16LoadsUrl() {
        WebView w = new WebView(app);
        // Kind 16 loads the string argument into the holder's web view.
        run(16, "http://localhost/x", new WebViewHolder(w));
        assertEquals("http://localhost/x", shadowOf(w).getLastLoadedUrl());
    }

    @Test
    public void k17SerialExecutorDrains() {
        List<Runnable> q = new ArrayList<>();
        // The executor hands a single worker to q, no matter how many tasks are queued.
        SerialExecutor s = new SerialExecutor(q::add);
        s.execute(() -> { throw new IllegalStateException(); });
        s.execute(() -> got.add(q.get(0).toString()));
        assertEquals(1, q.size());
        // With workerState 4, running the worker leaves both tasks queued.
        s.workerState = 4;
        q.get(0).run();
        assertEquals(2, s.queue.size());
        // With workerState 3 it drains the queue. The throwing first task does not stop the
        // second, which sees the worker reporting running, and the worker reports IDLE afterwards.
        s.workerState = 3;
        q.get(0).run();
        assertTrue(s.queue.isEmpty());
        assertTrue(got.get(0).toString().startsWith("SequentialExecutorWorker{running="));
        assertEquals("SequentialExecutorWorker{state=IDLE}", q.get(0).toString());
    }

    @Test
    public void k18TrackerToldEvenOnThrow() {
        TaskTracker t = new TaskTracker();
        // submit raises the running count to 1 while the task runs. It lowers the count to 0 even
        // when the task throws, and the exception still reaches the caller.
        t.submit(now, () -> got.add(t.running));
        assertThrows(IllegalStateException.class, () -> t.submit(now, () -> { throw new IllegalStateException(); }));
        assertEquals(List.of(1), got);
        assertEquals(0, t.running);
    }

    @Test
    public void k19PreloadsEachSource() throws Exception {
        // Kind 19 caches each source under a key whose type depends on the scheme: data: as the
        // raw string, res: as a parsed Uri, http as a URL. The last entry keeps its priority.
        run(19, act(), JavaOnlyArray.of(JavaOnlyMap.of("uri", "data:x"), JavaOnlyMap.of("uri", "res:/7"),
                JavaOnlyMap.of("uri", "http://localhost/i", "priority", "high")));
        b_2.Cache c = b_2.a(app).c;
        assertNotNull(c.get("data:x"));
        assertNotNull(c.get(Uri.parse("res:/7")));
        assertEquals("high", ((Map) c.get(new URL("http://localhost/i"))).get("priority"));
    }

    @Test
    public void k20ClearsCachesThenResolves() {
        b_2 g = b_2.a(app);
        g.b.put(1, 1);
        g.c.put(2, 2);
        g.f.put(3, new byte[3]);
        // The promise sums the entries left in the three maps when it resolves, so 0 shows kind 20
        // clears them before resolving.
        run(20, new Promise() {
            public void resolve(Object v) {
                got.add(g.b.size() + g.c.size() + g.f.size());
            }
        }, act());
        assertEquals(List.of(0), got);
    }

    @Test
    public void k21AnimatedNodeGetsEvent() {
        v_2 m = new v_2();
        f_2 e = new f_2(5, "onScroll");
        // Drivers are keyed by view id followed by event name, so id 5 with onScroll gives
        // 5onScroll. Delivery happens only after idle.
        m.eventDrivers.put("5onScroll", got::add);
        m.onEventDispatch(e);
        idle();
        assertEquals(List.of(e), got);
    }

    @Test
    public void k22LoadingMessageInPopup() {
        J_2 h = new J_2();
        // Without a current activity, showMessage creates no popup. With one, the popup shows and
        // its text view holds the message.
        h.showMessage("m");
        idle();
        assertNull(h.loadingView.third);
        h.currentActivity = act();
        h.showMessage("m");
        idle();
        assertTrue(((PopupWindow) h.loadingView.third).isShowing());
        assertEquals("m", ((TextView) h.loadingView.second).getText().toString());
    }

    @Test
    public void k23RegistersNodeOnItsThread() {
        Z_2 ui = new Z_2();
        H_2 n = new H_2(3);
        // registerRootView stores the node and a true flag under its id 3 on the looper thread.
        ui.registerRootView(new ReactContext(app), n);
        idle();
        assertSame(n, ((SparseArray) ui.d.first).get(3));
        assertTrue(((SparseBooleanArray) ui.d.second).get(3));
        FutureTask<?> f = new FutureTask<>(new TaskRunnable(23, ui, n), null);
        new Thread(f).start();
        // Running kind 23 from another thread fails, and the failure surfaces as
        // ExecutionException.
        assertThrows(ExecutionException.class, f::get);
    }

    @Test
    public void k24SettlesEachFrame() {
        View v = new View(app);
        act().setContentView(v);
        SwipeDismissBehavior b = new SwipeDismissBehavior();
        b.a = new DragHelper(app);
        // settle moves the view frame by frame until its left edge reaches 50.
        b.settle(v, 50, false);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(50, v.getLeft());
        b.a = null;
        // With the helper set to null, the runnable built from the behavior returns without
        // throwing.
        new TaskRunnable(b, v, false).run();
    }

    @Test
    public void k25ProcessesWorkItem() {
        WorkItem w = new WorkItem(() -> got.add(1));
        // The direct processor runs the item at once and marks it processed.
        new WorkProcessor(now).enqueue(w);
        assertTrue(w.processed);
        assertEquals(List.of(1), got);
    }

    @Test
    public void k26ActionReachesJsOrWaitsForContext() throws Exception {
        InstanceManager m = manager();
        Bundle b = new Bundle();
        b.putString("a", "x");
        // With m.v true, kind 26 does not reach JS but adds one context listener to wait on.
        m.v = true;
        run(26, b, app);
        assertNull(m.currentContext);
        assertEquals(1, m.contextListeners.size());
        m.v = false;
        // With m.v false the context comes up by the time ready() returns. The listener has been
        // removed, and both actions reach JS as emit notificationActionReceived with the bundle as
        // JSON in dataJSON.
        run(26, b, app);
        ready();
        assertTrue(m.contextListeners.isEmpty());
        List<List<Object>> calls = m.currentContext.jsCalls;
        assertEquals(2, calls.size());
        assertEquals(List.of("emit", "notificationActionReceived"), calls.get(0).subList(0, 2));
        assertEquals("{\"a\":\"x\"}", ((ReadableMap) calls.get(0).get(2)).getString("dataJSON"));
    }

    @Test
    public void k27MessageForwarded() throws Exception {
        Bundle b = new Bundle();
        b.putInt("n", 1);
        // The forwarded message reaches JS as remoteNotificationReceived with its bundle written
        // as JSON in dataJSON.
        new MessageForwarder(Robolectric.setupService(FirebaseMessagingService.class)).handleMessage(b);
        idle();
        List<Object> call = ready().currentContext.jsCalls.get(0);
        assertEquals("remoteNotificationReceived", call.get(1));
        assertEquals("{\"n\":1}", ((ReadableMap) call.get(2)).getString("dataJSON"));
    }

    @Test
    public void k28AndDefaultPipelineHandlesEventAndBatch() {
        // A single event and a batch both land in events, with the batch flattened in its own
        // order.
        EventPipeline p = new EventPipeline(now);
        PipelineEvent a = new PipelineEvent("a"), b = new PipelineEvent("b");
        p.submit(a);
        p.submit(new EventBatch(List.of(b)));
        assertEquals(List.of(a, b), p.events);
    }
}
