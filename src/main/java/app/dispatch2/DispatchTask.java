/*
 * Wraps one deferred action in a Runnable so it can be posted to a thread, executor or UI queue
 * and run later. The integer kind picks the action, and target and payload are cast to the types
 * that action needs. Most cases forward to a single call on the target. A few do real work:
 * building a React context and chaining follow-up tasks onto the native-modules and UI threads,
 * wiring a client through reflection, merging playback updates into player state, and completing
 * result holders from a Callable. Each case returns or throws and never falls through, and any
 * kind outside 0 to 28 runs the default branch.
 */
package app.dispatch2;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.devsupport.JSCHeapCapture;
import com.facebook.react.fabric.mounting.SurfaceMountingManager;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.reactnativesystemnavigationbar.SystemNavigationBarModule;
import com.swmansion.reanimated.layoutReanimation.SharedTransitionManager;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import B3.n_2;
import p5.D0_2;
import p5.E0_2;
import p5.N0_2;
import p5.P0_2;
import p5.v0_2;

/** Runs one of several deferred actions, selected by {@code kind}, on a target with a payload. */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run; values 0 to 28 have their own case, and any other value, negative
     * ones included, runs the default.
     */
    public final int kind;
    /**
     * Object the action works on; its expected type depends on kind, and it is only cast inside
     * run, so a mismatch fails there with ClassCastException.
     */
    public final Object target;
    /**
     * Second argument of the action, such as an Intent, a Runnable, a latch or an update; case 10
     * does not read it.
     */
    public final Object payload;

    /**
     * Stores the three values without checks; a target or payload of the wrong type only surfaces
     * when run casts it.
     */
    public DispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            // Case 0 builds a React context on the current thread, then hands setup to the
            // native-modules thread through a case 1 task and posts a TaskRunnable to the UI
            // thread.
            case 0: {
                InstanceManager manager = (InstanceManager) target;
                startup.ContextInitParams initParams = (startup.ContextInitParams) payload;
                ReactMarker.logMarker(ReactMarkerConstants.REACT_CONTEXT_THREAD_END);
                // Wait until a running teardown has finished
                synchronized (manager.w) {
                    while (manager.w) {
                        try {
                            manager.w.wait();
                        } catch (InterruptedException e) {
                        }
                    }
                }
                // v is set before creation starts and is cleared again only if creation throws; on
                // success it stays true.
                manager.v = true;
                ReactContext reactContext;
                try {
                    // Display priority is more urgent than the default, so building the context
                    // competes less with background work.
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DISPLAY);
                    ReactMarker.logMarker(ReactMarkerConstants.VM_INIT);
                    // The context comes from the factory in initParams.b together with
                    // initParams.c; any exception here clears v and d, goes to manager.j, and
                    // skips all setup below.
                    reactContext = manager.b(initParams.b.create(), initParams.c);
                } catch (Exception e) {
                    manager.v = false;
                    manager.d = null;
                    manager.j.handleException(e);
                    return;
                }
                try {
                    // d is cleared on both the failure and success paths once creation has been
                    // attempted.
                    manager.d = null;
                    ReactMarker.logMarker(ReactMarkerConstants.PRE_SETUP_REACT_CONTEXT_START);
                    // The UI task is built first, but the case 1 task is queued before it is
                    // posted; the two run on different threads.
                    TaskRunnable uiTask = new TaskRunnable(manager, 0);
                    reactContext.runOnNativeModulesQueueThread(new DispatchTask(1, manager, reactContext));
                    UiThreadUtil.runOnUiThread(uiTask);
                } catch (Exception e) {
                    manager.j.handleException(e);
                }
                return;
            }
            // Case 1 runs on the native-modules queue and passes the context to manager.n; the
            // payload must be a BridgeReactContext, and exceptions go to the same handler case 0
            // uses.
            case 1: {
                ReactApplicationContext reactContext = (ReactApplicationContext) payload;
                InstanceManager manager = (InstanceManager) target;
                try {
                    manager.n((BridgeReactContext) reactContext);
                    return;
                } catch (Exception e) {
                    manager.j.handleException(e);
                    return;
                }
            }
            // Case 2 stamps every view in payload with the current System.nanoTime under tag key
            // p, then clears tag key q on every view; each step is skipped when its key is -1.
            case 2: {
                C.D_2 tagger = (C.D_2) this.target;
                int startTag = tagger.p;
                View[] views = (View[]) this.payload;
                if (startTag != -1) {
                    for (View view : views) {
                        view.setTag(tagger.p, Long.valueOf(System.nanoTime()));
                    }
                }
                if (tagger.q != -1) {
                    for (View view : views) {
                        view.setTag(tagger.q, null);
                    }
                }
                return;
            }
            case 3: {
                ((G8.k_2) target).a((Intent) payload);
                return;
            }
            // Case 4 calls source.a() on the current thread and completes completionSource with
            // its result, or fails it with the thrown exception, so exceptions from the source do
            // not escape run.
            case 4: {
                X6.i completionSource = (X6.i) payload;
                G8.t_2 source = (G8.t_2) target;
                try {
                    completionSource.b(source.a());
                } catch (Exception e) {
                    completionSource.a(e);
                }
                return;
            }
            case 5: {
                ((L.b_2) target).h((Typeface) payload);
                return;
            }
            // Cases 6 and 7 each store one input on the listener and then call c(), so c always
            // sees the newest value of both e and d.
            case 6: {
                M9.b_2 listener = (M9.b_2) target;
                listener.e = (Boolean) payload;
                listener.c();
                return;
            }
            case 7: {
                M9.b_2 listener = (M9.b_2) target;
                listener.d = (ReactContext) payload;
                listener.c();
                return;
            }
            // Under the lock on listener.c, the event is added to listener.a when its key a is
            // absent from c, or when listener.a(event) returns false; short-circuiting means
            // a(event) is only called for a key that is present.
            case 8: {
                M9.b_2 listener = (M9.b_2) target;
                M9.a_2 event = (M9.a_2) payload;
                synchronized (listener.c) {
                    if (!listener.c.containsKey(event.a) || !listener.a(event)) {
                        listener.a.add(event);
                    }
                }
                return;
            }
            case 9: {
                // Case 9 applies the seek map from payload to the media period.
                U5.E_2 mediaPeriod = (U5.E_2) target;
                O5.b_2 icyHeaders = mediaPeriod.H;
                x5.u_2 seekMap = (x5.u_2) payload;
                // When H is non-null, O becomes a new x5.p built from the constant instead of the
                // payload; the payload still supplies P and the f() value passed below.
                mediaPeriod.O = icyHeaders == null ? seekMap : new x5.p(-9223372036854775807L);
                mediaPeriod.P = seekMap.h();
                // Q is true only when V is false and h() returns that same constant; R is then 7,
                // otherwise 1.
                boolean unknownLength = !mediaPeriod.V && seekMap.h() == -9223372036854775807L;
                mediaPeriod.Q = unknownLength;
                mediaPeriod.R = unknownLength ? 7 : 1;
                // g.v receives P, the payload's f() and Q, after all three fields have been
                // updated.
                mediaPeriod.g.v(mediaPeriod.P, seekMap.f(), mediaPeriod.Q);
                // q() runs only while L is false; either way the case ends here.
                if (!mediaPeriod.L) {
                    mediaPeriod.q();
                    return;
                }
                return;
            }
            case 10: {
                // Case 10 must run on the UI thread; the assertion throws otherwise, before a is
                // replaced.
                V3.i holder = (V3.i) target;
                UiThreadUtil.assertOnUiThread();
                holder.a = new y1.b_2(5);
                return;
            }
            // Case 11 reaches the client classes in W8.c_2.f and W8.c_2.g only through reflection.
            // It calls the static newBuilder(Context), calls build() on the result, creates a
            // dynamic proxy implementing the listener class whose calls go to a W8.b_2 handler,
            // and passes that proxy to startConnection.
            case 11: {
                Context context = (Context) payload;
                W8.c_2 referrerClient = (W8.c_2) target;
                try {
                    Class clientClass = W8.c_2.f;
                    Object builder = clientClass.getMethod("newBuilder", Context.class).invoke(null, context);
                    referrerClient.b = builder.getClass().getMethod("build", null).invoke(builder, null);
                    Class listenerClass = W8.c_2.g;
                    ClassLoader classLoader = listenerClass.getClassLoader();
                    referrerClient.c = Proxy.newProxyInstance(classLoader, new Class[] {listenerClass}, new W8.b_2(referrerClient));
                    clientClass.getMethod("startConnection", listenerClass).invoke(referrerClient.b, referrerClient.c);
                    return;
                } catch (Exception e) {
                    System.err.println("RNInstallReferrerClient exception. getInstallReferrer will be unavailable: " + e.getMessage());
                    e.printStackTrace(System.err);
                    return;
                }
            }
            case 12: {
                DevLoadingModule.a((DevLoadingModule) target, (String) payload);
                return;
            }
            // Case 13 hands a provider to a deferred holder once: the handler a is taken and
            // cleared, and the provider is stored in b under the lock.
            case 13: {
                Z7.p deferred = (Z7.p) target;
                z8.b_2 provider = (z8.b_2) payload;
                z8.a_2 handler;
                // On the first call b still equals Z7.p.d; afterwards b holds the provider, so a
                // second call throws here.
                if (deferred.b != Z7.p.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                synchronized (deferred) {
                    handler = deferred.a;
                    deferred.a = null;
                    deferred.b = provider;
                }
                // The handler is called after the lock is released, with the same provider that
                // was stored.
                handler.c(provider);
                return;
            }
            // Case 14 delegates to addOrComplete, which works on a Z7.n_2 registry.
            case 14: {
                addOrComplete();
                return;
            }
            // Case 15 passes the payload to the key of the map entry given as target; the entry's
            // value is not used.
            case 15: {
                ((w8.b_2) ((Map.Entry) target).getKey()).a((w8.a_2) payload);
                return;
            }
            // Case 16 clears y before calling b(uri), so b always runs with y false.
            case 16: {
                a6.b_2 loader = (a6.b_2) target;
                Uri uri = (Uri) payload;
                loader.y = false;
                loader.b(uri);
                return;
            }
            // Case 17 sets the current thread's priority to c before running the payload. It
            // installs StrictMode policy d only when d is non-null, otherwise keeping the thread's
            // existing policy, and both settings remain after the runnable returns.
            case 17: {
                a8.a_2 threadConfig = (a8.a_2) target;
                StrictMode.ThreadPolicy threadPolicy = threadConfig.d;

                android.os.Process.setThreadPriority(threadConfig.c);
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) payload).run();
                return;
            }
            // Case 18 runs the Callable and reports to the a8.h_2 in resultHolder.b: i(result) on
            // success, or j(e) when either call() or i throws an Exception.
            case 18: {
                Callable task = (Callable) target;
                k3.m_2 resultHolder = (k3.m_2) payload;
                try {
                    Object result = task.call();
                    ((a8.h_2) resultHolder.b).i(result);
                } catch (Exception e) {
                    ((a8.h_2) resultHolder.b).j(e);
                }
                return;
            }
            // Case 19 passes the error to H: C3.b_2 errors with their own message, all others with
            // the catalyst_reload_error string from devSupport.a's resources.
            case 19: {
                n4.d_2 devSupport = (n4.d_2) target;
                Exception error = (Exception) payload;
                if (error instanceof C3.b_2) {
                    devSupport.H(((C3.b_2) error).getMessage(), error);
                } else {
                    devSupport.H(devSupport.a.getString(n_2.catalyst_reload_error), error);
                }
                return;
            }
            // Case 20 asks the context's JSCHeapCapture module to write a capture under
            // devSupport.a's cache directory, reporting through an A9.f_2 that wraps the payload;
            // with no context p or no module, nothing happens.
            case 20: {
                n4.d_2 devSupport = (n4.d_2) ((Z8.k_2) target).b;
                ReactContext reactContext = devSupport.p;
                if (reactContext != null) {
                    JSCHeapCapture heapCapture = reactContext.getNativeModule(JSCHeapCapture.class);
                    if (heapCapture != null) {
                        heapCapture.captureHeap(devSupport.a.getCacheDir().getPath(), new A9.f_2((j3.a_2) payload));
                    }
                }
                return;
            }
            case 21: {
                SurfaceMountingManager.b((SurfaceMountingManager) target, (View) payload);
                return;
            }
            case 22: {
                SharedTransitionManager.a((SharedTransitionManager) target, (ViewParent) payload);
                return;
            }
            // Case 23 runs the payload and then calls executor.a() in every case, even when the
            // runnable throws; such an exception still propagates.
            case 23: {
                Runnable runnable = (Runnable) payload;
                h.z_2 executor = (h.z_2) target;
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.a();
                }
            }
            // Case 24 tells the system the job is done, passing false so that no reschedule is
            // requested.
            case 24: {
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) payload, false);
                return;
            }
            case 25: {
                SystemNavigationBarModule.h((Window) target, (Integer) payload);
                return;
            }
            // Case 26 does its transport work and then counts down the latch even if that work
            // throws, so a thread waiting on the latch is always released.
            case 26: {
                l8.c_2 sender = (l8.c_2) target;
                try {
                    e5.q_2 transport = sender.h;
                    b5.d_2 priority = b5.d_2.HIGHEST;
                    // Any other transport type only logs a warning.
                    if (transport instanceof e5.q_2) {
                        // Gets a transport context at HIGHEST priority and passes it with 1 to
                        // e5.r_2.a().d.
                        e5.j_2 transportContext = transport.a.b(priority);
                        e5.r_2.a().d.a(transportContext, 1);
                    } else {
                        String tag = a.a_2.m("ForcedSender");
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, "Expected instance of `TransportImpl`, got `" + transport + "`.");
                        }
                    }
                } catch (Exception ignored) {
                }
                ((CountDownLatch) payload).countDown();
                return;
            }
            // Case 27 lowers the current thread to background priority before running the payload;
            // the earlier priority is not restored afterwards.
            case 27: {
                Runnable runnable = (Runnable) payload;
                try {
                    // If setting background priority fails, the runnable still runs.
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                } catch (Throwable unused) {
                }
                runnable.run();
                return;
            }
            // Case 28 merges a playback update into the player.
            case 28: {
                p5.G_2 player = (p5.G_2) target;
                p5.K_2 update = (p5.K_2) payload;
                // W is reduced by update.c, and the full merge below runs only when it reaches
                // zero. For example, W of 3 and c of 2 leaves 1, so only the flag updates apply; a
                // later update with c of 1 brings W to 0, and the merge runs.
                int pendingAcks = player.W -= update.c;
                // X and Z keep the latest values from updates that arrived while W was above zero,
                // and Y records that an update with d set came in.
                if (update.d) {
                    player.X = update.e;
                    player.Y = true;
                }
                if (update.f) {
                    player.Z = update.g;
                }
                if (pendingAcks == 0) {
                    P0_2 timeline = update.b.a;
                    // Going from a non-empty current timeline to an empty one resets y0 to -1 and
                    // z0_3 to 0.
                    if (!player.x0.a.q() && timeline.q()) {
                        player.y0 = -1;
                        player.z0_3 = 0L;
                    }
                    if (!timeline.q()) {
                        // The per-item timelines h are matched to F by index; their count is first
                        // passed as a size check to q6.c_2.k.
                        List timelines = Arrays.asList(((E0_2) timeline).h);
                        q6.c_2.k(timelines.size() == player.F.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            player.F.get(index).b = (P0_2) timelines.get(index);
                        }
                    }
                    long positionUs = -9223372036854775807L;
                    boolean positionDiscontinuity;
                    // A discontinuity is reported only if Y was set since the last merge and the
                    // period id or position d differs from x0. For a non-empty timeline and an id
                    // whose a() is false, the position is d plus period.e after timeline.h fills
                    // E; for example, d of 5000 and e of 1000 gives 6000.
                    if (player.Y) {
                        positionDiscontinuity = !(update.b.b.equals(player.x0.b) && update.b.d == player.x0.r);
                        if (positionDiscontinuity) {
                            if (!timeline.q() && !update.b.b.a()) {
                                v0_2 playbackInfo = update.b;
                                U5.s_2 periodId = playbackInfo.b;
                                long requestedPositionUs = playbackInfo.d;
                                N0_2 period = player.E;
                                timeline.h(periodId.a, period);
                                positionUs = requestedPositionUs + period.e;
                            } else {
                                positionUs = update.b.d;
                            }
                        }
                    } else {
                        positionDiscontinuity = false;
                        positionUs = -9223372036854775807L;
                    }
                    // Y is cleared so that the next merge starts without a pending discontinuity,
                    // and then W0 applies the merged state.
                    player.Y = false;
                    player.W0(update.b, 1, player.Z, positionDiscontinuity, player.X, positionUs, -1, false);
                    return;
                }
                return;
            }
            default: {
                // Default: the message's handler a receives d and e, and b(true) runs in the
                // finally block even when the handler throws. A p5.m_2 is logged and rethrown
                // wrapped in a RuntimeException.
                D0_2 message = (D0_2) payload;
                try {
                    synchronized (message) {
                    }
                    try {
                        message.a.c(message.d, message.e);
                    } finally {
                        message.b(true);
                    }
                    return;
                } catch (p5.m_2 e) {
                    q6.c_2.s("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * While b is null, providers are queued in a; once b exists, provider.get() is called and its
     * result is added to b directly. Both paths run under the registry lock, so get() executes
     * while that lock is held.
     */
    private void addOrComplete() {
        Z7.n_2 registry = (Z7.n_2) target;
        z8.b_2 provider = (z8.b_2) payload;
        synchronized (registry) {
            if (registry.b == null) {
                registry.a.add(provider);
            } else {
                registry.b.add(provider.get());
            }
        }
    }
}
