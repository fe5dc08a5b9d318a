/*
 * Runs one of many small jobs chosen by the integer kind, with two untyped slots, owner and arg,
 * whose types depend on that kind. The jobs include measurement identity, consent and session
 * updates, task continuation and listener delivery, a serial executor's worker loop, payment
 * status handling, image preloading and cache clearing, and React Native overlay, node and event
 * delivery. run casts owner and arg to whatever its branch expects, so a kind paired with the
 * wrong objects fails with ClassCastException only when it runs. A kind 17 instance is the worker
 * for a SerialExecutor: drainQueue loops over the executor's queue, keeping the task it is running
 * in arg, and toString reports that task or the executor state.
 */
package app.runnable;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dylanvann.fastimage.FastImageSource;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.U1_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.gurullypte.MainApplication;
import com.paytm.pgsdk.PaytmWebView;

import batches.EventBatch;
import checkout.PaymentService;
import checkout.StatusRequestCallback;
import checkout.WebViewHolder;
import component.MeasurementComponent;
import concurrent.SerialExecutor;
import drag.DragHelper;
import events.EventPipeline;
import events.PipelineEvent;
import executor.DirectExecutor;
import handling.ResultHandler;
import holder.Triple;
import json.JsonConverter;
import logging.DebugLog;
import messaging.MessageForwarder;
import model.TransactionStatus;
import notification.BundleJson;
import notification.PendingContextTask;
import payment.TransactionCallback;
import pool.ArrayCache;
import app.dispatch2.InstanceManager;
import reactcore.Layouts;
import tasks.CancellationListener;
import tasks.CompletionListener;
import tasks.ContinuationListener;
import tasks.DefaultExecutors;
import listeners.FailureListener;
import tasks.ListenerCall;
import tasks.SettableTask;
import listeners.SuccessListener;
import tasks.SuccessTaskContinuation;
import tasks.TaskExecutionException;
import threading.ThreadGuard;
import tracking.TaskTracker;
import util.ThreadChecks;
import work.WorkProcessor;
import workitem.WorkItem;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.logging.Level;

import okhttp3.Response;

import org.json.JSONException;

public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch in run and toString and is fixed at construction. A value matched by no
     * case, negative ones included, goes to the default batch branch.
     */
    public final int kind;
    /**
     * Holds whatever the chosen kind needs. For kind 17 it is the SerialExecutor being drained.
     */
    public Object owner;
    /**
     * Holds the second object for the chosen kind. For kind 17 it is the task now running, or null
     * between tasks.
     */
    public Object arg;

    /**
     * Gives kind 0 with both slots null. Case 0 reads a field through arg, so arg must be assigned
     * before run or it throws NullPointerException.
     */
    public TaskRunnable() {
        kind = 0;
    }

    public TaskRunnable(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    /**
     * Takes the same fields as the three-argument constructor but with arg before owner. The
     * boolean is ignored and only tells the overloads apart.
     */
    public TaskRunnable(int kind, Object arg, Object owner, boolean swapped) {
        this.kind = kind;
        this.arg = arg;
        this.owner = owner;
    }

    /**
     * Makes a queue worker. arg starts null, so toString reports the executor state until a task
     * is taken.
     */
    public TaskRunnable(SerialExecutor executor) {
        kind = 17;
        this.owner = executor;
    }

    /**
     * Makes the swipe-dismiss settle job. The dismiss flag is not stored.
     */
    public TaskRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        kind = 24;
        this.owner = behavior;
        this.arg = view;
    }

    /**
     * Needs arg to be an Activity, used only for its application context, and owner to be a
     * Promise. assertMainThread runs before any clearing. The promise is resolved with null only
     * after every step, so a throw on the way leaves it unresolved.
     */
    private void clearImageCache() {
        com.bumptech.glide.b_2 glide = com.bumptech.glide.b_2.a(((Activity) arg).getApplicationContext());
        ThreadChecks.assertMainThread();
        glide.c.e(0L);
        glide.b.g();
        ArrayCache arrayCache = glide.f;
        // Trims to zero while holding the cache's own monitor, so the trim does not interleave
        // with other code that locks the same cache.
        synchronized (arrayCache) {
            arrayCache.trimToSize(0);
        }
        ((Promise) this.owner).resolve(null);
    }

    // Runs queued tasks until the queue is empty; restores the interrupt flag afterwards.
    public void drainQueue() {
        // workerStarted makes the state claim happen once per drain, on the first pass through the
        // lock. Later passes only poll.
        boolean workerStarted = false;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((SerialExecutor) this.owner).queue) {
                    if (!workerStarted) {
                        SerialExecutor executor = (SerialExecutor) this.owner;
                        // State 4 prints as RUNNING in toString. A worker that finds it already
                        // set returns without touching the queue, so only one worker drains at a
                        // time.
                        if (executor.workerState == 4) {
                            return;
                        }
                        // Counts each successful claim, one per drain rather than one per task.
                        executor.workerRunCount += 1L;
                        executor.workerState = 4;
                        workerStarted = true;
                    }
                    // The empty check and the switch to state 1 (IDLE) happen under the same queue
                    // lock, so other code that locks the queue sees either an item that will still
                    // be taken or the idle state.
                    if ((arg = ((SerialExecutor) this.owner).queue.poll()) == null) {
                        ((SerialExecutor) this.owner).workerState = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task, so an interrupt left by one task
                // does not reach the next. The flags are ORed and restored once at the end.
                interrupted |= Thread.interrupted();
                // A RuntimeException from a task is logged at SEVERE and the loop goes on. An
                // Error escapes to case 17, which resets the state.
                try {
                    ((Runnable) arg).run();
                } catch (RuntimeException e) {
                    SerialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + arg, e);
                } finally {
                    // Dropping the reference stops toString from reporting a finished task.
                    arg = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Each case returns directly, so no case falls through into the next.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            // owner is the new id and arg the frontend. The id is always stored, but onIdChanged
            // runs only when an earlier id existed and differed. For example, "a" to "b" notifies,
            // null to "b" does not, and "b" to "b" does not.
            case 0:
                {
                    MeasurementRuntime runtime = (MeasurementRuntime) ((MeasurementFrontend) this.arg).runtime;
                    IdentityStore store = runtime.getIdentityStore();
                    String previous = store.currentId;
                    String id = (String) this.owner;
                    boolean changed = previous != null && !previous.equals(id);
                    store.currentId = id;
                    if (changed) {
                        runtime.getIdentityStore().onIdChanged();
                    }
                    return;
                }
            // arg is the new interceptor. The same interceptor can be set again, and one can be
            // set when none exists. Any other change, including clearing a set interceptor to
            // null, fails checkState with IllegalStateException.
            case 1:
                {
                    MeasurementFrontend frontend = ((AppMeasurementDynamiteService) this.owner).a.frontend;
                    MeasurementRuntime.checkComponent(frontend);
                    frontend.checkWorkerThread();
                    frontend.checkInitialized();
                    U1_2 current = frontend.eventInterceptor;
                    U1_2 interceptor = (U1_2) this.arg;
                    if (interceptor != current) {
                        Preconditions.checkState(current == null, "EventInterceptor already set.");
                    }
                    frontend.eventInterceptor = interceptor;
                    return;
                }
            // A session id is returned only when analytics storage consent is granted, the session
            // has not timed out at the clock's current time, and the stored id is nonzero. For
            // example, with consent and no timeout, a stored id of 0 still gives null.
            case 2:
                {
                    MeasurementFrontend frontend = (MeasurementFrontend) this.arg;
                    MeasurementComponent session = frontend.getSessionComponent();
                    Long sessionId;
                    if (!session.getPrefs().getConsentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        session.getLog().verbose.log("Analytics storage consent denied; will not get session id");
                        sessionId = null;
                    } else if (!session.getPrefs().isSessionTimedOut(
                            ((MeasurementRuntime) session.runtime).clock.currentTimeMillis())
                            && session.getPrefs().sessionId.get() != 0L) {
                        sessionId = session.getPrefs().sessionId.get();
                    } else {
                        sessionId = null;
                    }
                    com.google.android.gms.internal.measurement.Z_2 receiver =
                            (com.google.android.gms.internal.measurement.Z_2) this.owner;
                    if (sessionId != null) {
                        MeasurementUtils utils = ((MeasurementRuntime) frontend.runtime).utils;
                        MeasurementRuntime.checkUtils(utils);
                        utils.sendLong(receiver, sessionId);
                    } else {
                        // A null result is passed straight to the receiver. A RemoteException from
                        // it is logged and not rethrown.
                        try {
                            receiver.i(null);
                        } catch (RemoteException e) {
                            MeasurementLog log = ((MeasurementRuntime) frontend.runtime).log;
                            MeasurementRuntime.checkLog(log);
                            log.error.logValue(e, "getSessionId failed with exception");
                        }
                    }
                    return;
                }
            // owner is the Boolean setting and arg the frontend. The second argument is always
            // true here.
            case 3:
                ((MeasurementFrontend) this.arg).applyMeasurementEnabled((Boolean) this.owner, true);
                return;
            // owner holds the proposed DMA consent settings. They replace the stored ones only if
            // their source has precedence over the stored source. apply writes the preference
            // asynchronously.
            case 4:
                {
                    MeasurementComponent frontend = (MeasurementFrontend) this.arg;
                    MeasurementPrefs prefs = frontend.getPrefs();
                    prefs.checkWorkerThread();
                    prefs.checkWorkerThread();
                    DmaConsentSettings stored = DmaConsentSettings.parse(
                            prefs.getPreferences().getString("dma_consent_settings", null));
                    DmaConsentSettings proposed = (DmaConsentSettings) this.owner;
                    if (ConsentRules.hasPrecedence(proposed.source, stored.source)) {
                        SharedPreferences.Editor editor = prefs.getPreferences().edit();
                        editor.putString("dma_consent_settings", proposed.serialized);
                        editor.apply();
                        frontend.getLog().debug.logValue(proposed, "Setting DMA consent(FE)");
                        MeasurementRuntime runtime = (MeasurementRuntime) frontend.runtime;
                        ServiceClient client = runtime.getServiceClient();
                        client.checkWorkerThread();
                        client.checkInitialized();
                        // A service that is not remote, or a remote one whose client version is at
                        // least 241200, gets a queued ServiceTask(1) to run once connected. Older
                        // remote services get refreshConsent(false) instead.
                        if (!client.isRemoteService() || client.getUtils().getClientVersion() >= 241200) {
                            ServiceClient target = runtime.getServiceClient();
                            target.checkWorkerThread();
                            target.checkInitialized();
                            ServiceTask task = new ServiceTask(1);
                            task.client = target;
                            target.runWhenConnected(task);
                        } else {
                            runtime.getServiceClient().refreshConsent(false);
                        }
                    } else {
                        // A proposal with lower precedence is logged at info level, and nothing is
                        // written or sent.
                        MeasurementLog log = frontend.getLog();
                        Integer source = proposed.source;
                        log.info.logValue(source, "Lower precedence consent source ignored, proposed source");
                    }
                    return;
                }
            // owner is the client and arg a ScreenInfo that may be null. With no bound service,
            // the failure is logged and nothing is sent.
            case 5:
                {
                    ServiceClient client = (ServiceClient) this.owner;
                    MeasurementServiceBinder service = client.service;
                    if (service == null) {
                        client.getLog().error.log("Failed to send current screen to service");
                    } else {
                        try {
                            ScreenInfo screen = (ScreenInfo) this.arg;
                            // A null screen is sent as id 0 with null name and class. Both paths
                            // pass the app's package name.
                            if (screen == null) {
                                service.setCurrentScreen(0L, null, null,
                                        ((MeasurementRuntime) client.runtime).context.getPackageName());
                            } else {
                                service.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass,
                                        ((MeasurementRuntime) client.runtime).context.getPackageName());
                            }
                            // Reached only after a successful call. A RemoteException skips it and
                            // is logged.
                            client.onServiceCallDone();
                        } catch (RemoteException e) {
                            client.getLog().error.logValue(e, "Failed to send current screen to the service");
                        }
                    }
                    return;
                }
            // Acts only while a service reference is still held, so a second disconnect for the
            // same connection does nothing. arg is the ComponentName, used only for the log.
            case 6:
                {
                    ServiceClient client = ((ServiceConnectionHandler) this.owner).client;
                    client.checkWorkerThread();
                    if (client.service != null) {
                        client.service = null;
                        client.getLog().debug.logValue((ComponentName) this.arg,
                                "Disconnected from device MeasurementService");
                        client.checkWorkerThread();
                        client.reconnect();
                    }
                    return;
                }
            // owner is the task to queue and arg the engine. The list is created on first use, the
            // task is appended after any earlier ones, and then the pending list is run.
            case 7:
                {
                    MeasurementEngine engine = (MeasurementEngine) this.arg;
                    engine.ensureStarted();
                    engine.getScheduler().checkWorkerThread();
                    if (engine.pendingTasks == null) {
                        engine.pendingTasks = new ArrayList<>();
                    }
                    engine.pendingTasks.add((Runnable) this.owner);
                    engine.runPendingTasks();
                    return;
                }
            // arg is the source task and owner a ContinuationListener. A canceled source cancels
            // the result task without calling the continuation.
            case 8:
                if (((SettableTask) this.arg).canceled) {
                    ((ContinuationListener) this.owner).task.trySetCanceled();
                } else {
                    Object result;
                    try {
                        result = ((ContinuationListener) this.owner).continuation.then((Task) this.arg);
                    } catch (TaskExecutionException e) {
                        if (e.getCause() instanceof Exception) {
                            ((ContinuationListener) this.owner).task.setException((Exception) e.getCause());
                            return;
                        }
                        ((ContinuationListener) this.owner).task.setException(e);
                        return;
                    } catch (Exception e) {
                        ((ContinuationListener) this.owner).task.setException(e);
                        return;
                    }
                    ((ContinuationListener) this.owner).task.setResult(result);
                }
                return;
            // Chains a continuation that returns a task. Exceptions are mapped the same way as in
            // kind 8, but this branch does not check whether the source task was canceled.
            case 9:
                {
                    ContinuationListener listener = (ContinuationListener) this.owner;
                    Task task;
                    try {
                        task = (Task) listener.continuation.then((Task) this.arg);
                    } catch (TaskExecutionException e) {
                        if (e.getCause() instanceof Exception) {
                            listener.task.setException((Exception) e.getCause());
                            return;
                        }
                        listener.task.setException(e);
                        return;
                    } catch (Exception e) {
                        listener.task.setException(e);
                        return;
                    }
                    // A continuation that returns null fails the chain with a NullPointerException
                    // and no exception is thrown here.
                    if (task == null) {
                        listener.onFailure(new NullPointerException("Continuation returned null"));
                    } else {
                        DirectExecutor executor = DefaultExecutors.direct;
                        task.c(executor, listener);
                        task.b(executor, listener);
                        // Assumes the returned task is a SettableTask. flushIfComplete delivers
                        // right away if that task finished before the cancellation listener was
                        // added.
                        SettableTask settableTask = (SettableTask) task;
                        ListenerCall call = new ListenerCall(executor, (CancellationListener) listener);
                        settableTask.listeners.add(call);
                        settableTask.flushIfComplete();
                    }
                    return;
                }
            // The listener is read while holding the lock on the call's target. When it is null,
            // nothing is delivered.
            case 10:
                synchronized (((ListenerCall) this.owner).target) {
                    CompletionListener listener = (CompletionListener) ((ListenerCall) this.owner).listener;
                    if (listener != null) {
                        listener.onComplete((Task) this.arg);
                    }
                }
                return;
            case 11:
                synchronized (((ListenerCall) this.owner).target) {
                    FailureListener listener = (FailureListener) ((ListenerCall) this.owner).listener;
                    if (listener != null) {
                        // checkNotNull throws NullPointerException if the value taken from the
                        // task is null, before the listener sees it.
                        listener.onFailure(Preconditions.checkNotNull(((Task) this.arg).e()));
                    }
                }
                return;
            case 12:
                synchronized (((ListenerCall) this.owner).target) {
                    SuccessListener listener = (SuccessListener) ((ListenerCall) this.owner).listener;
                    if (listener != null) {
                        listener.onSuccess(((Task) this.arg).f());
                    }
                }
                return;
            // owner's target is a SuccessTaskContinuation, given the value of the task in arg. A
            // CancellationException from it cancels the chain instead of failing it. Other
            // exceptions are mapped as in kind 9.
            case 13:
                {
                    ListenerCall call = (ListenerCall) this.owner;
                    Task task;
                    try {
                        task = ((SuccessTaskContinuation) call.target).then(((Task) this.arg).f());
                    } catch (TaskExecutionException e) {
                        if (e.getCause() instanceof Exception) {
                            call.onFailure((Exception) e.getCause());
                            return;
                        }
                        call.onFailure(e);
                        return;
                    } catch (CancellationException e) {
                        call.onCanceled();
                        return;
                    } catch (Exception e) {
                        call.onFailure(e);
                        return;
                    }
                    // Handles a null or returned task the same way as kind 9, but with the call
                    // itself registered as the listener.
                    if (task == null) {
                        call.onFailure(new NullPointerException("Continuation returned null"));
                    } else {
                        DirectExecutor executor = DefaultExecutors.direct;
                        task.c(executor, call);
                        task.b(executor, call);
                        SettableTask settableTask = (SettableTask) task;
                        ListenerCall cancelCall = new ListenerCall(executor, (CancellationListener) call);
                        settableTask.listeners.add(cancelCall);
                        settableTask.flushIfComplete();
                    }
                    return;
                }
            // Runs the Callable in owner and always completes the task in arg. An Exception is
            // stored as it is, and any other Throwable is wrapped in a RuntimeException.
            case 14:
                {
                    SettableTask task = (SettableTask) this.arg;
                    try {
                        task.setResult(((Callable) this.owner).call());
                    } catch (Exception e) {
                        task.setException(e);
                    } catch (Throwable e) {
                        task.setException(new RuntimeException(e));
                    }
                    return;
                }
            // arg is the HTTP response and owner the status request callback, whose web view's
            // context must be an Activity.
            case 15:
                {
                    Response response = (Response) this.arg;
                    TransactionCallback callback = PaymentService.getInstance().getTransactionCallback();
                    Bundle result = null;
                    try {
                        // Only a 200 status with a non-null body is parsed. A read or parse error
                        // is swallowed. The finally block closes the response on every path.
                        if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                            String body = response.body().string();
                            result = ResultHandler.handle(new JsonConverter().parse(TransactionStatus.class, body));
                        }
                    } catch (Exception e) {
                    } finally {
                        response.close();
                    }
                    // Any other status or a body that does not parse gives the callback null. The
                    // hosting activity is finished either way.
                    callback.onTransactionResult(result);
                    ((Activity) ((PaytmWebView) ((StatusRequestCallback) this.owner).webView).getContext()).finish();
                    return;
                }
            // Loads the URL string in owner into the web view held by arg.
            case 16:
                ((WebViewHolder) this.arg).webView.loadUrl((String) this.owner);
                return;
            // If an Error escapes the drain, the state is reset to 1 (IDLE) under the queue lock
            // before it is rethrown. Without this the executor would stay at 4 (RUNNING), and
            // every later worker would return at once.
            case 17:
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SerialExecutor) this.owner).queue) {
                        ((SerialExecutor) this.owner).workerState = 1;
                    }
                    throw e;
                }
            // Runs the task in arg. The tracker in owner is told it finished even if the task
            // throws.
            case 18:
                {
                    TaskTracker tracker = (TaskTracker) this.owner;
                    try {
                        ((Runnable) this.arg).run();
                    } finally {
                        tracker.onFinished();
                    }
                    return;
                }
            // arg is an array of source maps and owner the Activity. Each source is loaded by its
            // base64 data, its resource URI, or its URL, checked in that order, and then
            // preloaded. An empty array does nothing.
            case 19:
                {
                    ReadableArray sources = (ReadableArray) this.arg;
                    for (int i = 0; i < sources.size(); i++) {
                        ReadableMap map = sources.getMap(i);
                        Context context = (Activity) this.owner;
                        FastImageSource source = com.dylanvann.fastimage.g_2.a(context, map);
                        Context applicationContext = context.getApplicationContext();
                        com.bumptech.glide.b_2.d(applicationContext).g(applicationContext)
                                .load(source.isBase64Resource() ? source.getSource()
                                : source.isResource() ? source.getUri() : source.getGlideUrl())
                                .apply(com.dylanvann.fastimage.g_2.b(context, source, map)).preload();
                    }
                    return;
                }
            case 20:
                clearImageCache();
                return;
            case 21:
                ((com.facebook.react.animated.v_2) this.owner).k((com.facebook.react.uimanager.events.f_2) this.arg);
                return;
            // owner is the message text and arg a triple holding, as second and third, the text
            // view and the popup. A popup that is already showing is left as it is, so its text is
            // not updated.
            case 22:
                {
                    String errorMessage = (String) this.owner;
                    Triple overlay = (Triple) this.arg;
                    PopupWindow popup = (PopupWindow) overlay.third;
                    if (popup == null || !popup.isShowing()) {
                        Activity currentActivity = ((com.facebook.react.devsupport.J_2) overlay.first).d();
                        if (currentActivity == null) {
                            DebugLog.warn("ReactNative",
                                    "Unable to display loading message because react activity isn't available");
                        } else {
                            try {
                                Rect rect = new Rect();
                                currentActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                                // The top of the visible frame is used as the y offset, so the
                                // popup is placed just below the status bar. For example, a
                                // rect.top of 63 places it 63 pixels down.
                                int statusBarHeight = rect.top;
                                TextView view = (TextView) ((LayoutInflater) currentActivity
                                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                        .inflate(Layouts.dev_loading_view, null);
                                overlay.second = view;
                                view.setText(errorMessage);
                                // The popup is untouchable, so touches pass through to the app.
                                PopupWindow window = new PopupWindow((TextView) overlay.second,
                                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                overlay.third = window;
                                window.setTouchable(false);
                                ((PopupWindow) overlay.third).showAtLocation(
                                        currentActivity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, statusBarHeight);
                            } catch (WindowManager.BadTokenException e) {
                                DebugLog.warn("ReactNative",
                                        "Unable to display loading message because react activity isn't active, message: "
                                        + errorMessage);
                            }
                        }
                    }
                    return;
                }
            // Checks the thread first. It then records the node from arg under its tag in the
            // first sparse array and marks the same tag true in the second. Registering a tag
            // again replaces the earlier node.
            case 23:
                {
                    Triple registry = ((com.facebook.react.uimanager.Z_2) this.owner).d;
                    ((ThreadGuard) registry.third).assertOnThread();
                    com.facebook.react.uimanager.G_2 node = (com.facebook.react.uimanager.G_2) this.arg;
                    int tag = ((com.facebook.react.uimanager.H_2) node).a;
                    ((SparseArray) registry.first).put(tag, node);
                    ((SparseBooleanArray) registry.second).put(tag, true);
                    return;
                }
            // While the drag helper is still settling, this same instance is handed back to the
            // view call. With no helper, or once settling ends, nothing more happens.
            case 24:
                {
                    DragHelper dragHelper = ((SwipeDismissBehavior) this.owner).a;
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        androidx.core.view.I_2.m((View) this.arg, this);
                    }
                    return;
                }
            case 25:
                {
                    WorkProcessor.process((WorkProcessor) this.owner, (WorkItem) this.arg);
                    return;
                }
            // arg is a Context whose application must be MainApplication, and owner the
            // notification extras. If conversion throws a JSONException, dataJSON is sent as null.
            case 26:
                {
                    InstanceManager manager = ((MainApplication) ((Context) this.arg)
                            .getApplicationContext()).reactHost.getInstanceManager();
                    ReactContext context = manager.getCurrentContext();
                    if (context != null) {
                        Bundle extras = (Bundle) this.owner;
                        String dataJson = null;
                        try {
                            dataJson = BundleJson.toJson(extras).toString();
                        } catch (JSONException e) {
                        }
                        WritableMap map = Arguments.createMap();
                        map.putString("dataJSON", dataJson);
                        // Without an active catalyst instance, the event is dropped without any
                        // error.
                        if (context.hasActiveCatalystInstance()) {
                            context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                                    .emit("notificationActionReceived", map);
                        }
                    } else {
                        // With no React context yet, this job is queued with mode 0 to run later,
                        // and context creation starts unless the manager's v flag is set.
                        PendingContextTask pending = new PendingContextTask(this, manager, 0);
                        manager.contextListeners.add(pending);
                        if (!manager.v) {
                            manager.startContextCreation();
                        }
                    }
                    return;
                }
            case 27:
                {
                    // Follows kind 26, but forwards the Bundle in arg through the MessageForwarder
                    // in owner and queues with mode 2.
                    InstanceManager manager = ((MainApplication) ((MessageForwarder) this.owner).service
                            .getApplication()).reactHost.getInstanceManager();
                    ReactContext context = manager.getCurrentContext();
                    if (context != null) {
                        MessageForwarder.forward((MessageForwarder) this.owner, (ReactApplicationContext) context,
                                (Bundle) this.arg);
                    } else {
                        PendingContextTask pending = new PendingContextTask(this, manager, 2);
                        manager.contextListeners.add(pending);
                        if (!manager.v) {
                            manager.startContextCreation();
                        }
                    }
                    return;
                }
            case 28:
                ((EventPipeline) this.owner).handleEvent((PipelineEvent) this.arg);
                return;
            // Handles every kind not matched above. Here the batch is in owner and the pipeline in
            // arg, the reverse of kind 28.
            default:
                ((EventPipeline) this.arg).handleBatch((EventBatch) this.owner);
                return;
        }
    }

    /**
     * For kind 17, the running task is reported if there is one. Otherwise state 1 to 4 prints
     * IDLE, QUEUING, QUEUED or RUNNING, and any other value prints null. For example, state 2
     * gives "SequentialExecutorWorker{state=QUEUING}". Every other kind uses Object's default
     * text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 17:
                {
                    Runnable runnable = (Runnable) this.arg;
                    if (runnable != null) {
                        return "SequentialExecutorWorker{running=" + runnable + "}";
                    }
                    int state = ((SerialExecutor) this.owner).workerState;
                    return "SequentialExecutorWorker{state="
                            + (state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED"
                            : "QUEUING" : "IDLE") + "}";
                }
            default:
                return super.toString();
        }
    }
}
