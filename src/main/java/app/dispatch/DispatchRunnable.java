/*
 * Carries out one of many unrelated deferred actions as a Runnable. The action is chosen by the
 * integer taskId given at construction and applied to the untyped target object. The run method
 * switches on taskId, casts target to the type that branch expects and performs the action, so a
 * taskId and target that do not match fail with a ClassCastException. Some branches chain through
 * this class: branch 8 posts a new instance with branch 7 whose target is the posting runnable,
 * and branch 5 resubmits itself to an executor after a job fails.
 */
package app.dispatch;

import response.ErrorCodes;
import response.ErrorFactory;
import response.ErrorInfo;
import response.ResponseHandler;
import response.ServiceHolder;

import payment.EventSource;
import payment.EventWrapper;
import payment.JsBridge;
import payment.JsCallback;
import payment.OtpWatcher;

import messaging.Message;
import messaging.MessageDispatcher;

import measurement.AppController;
import app.runnable.AppLogger;
import measurement.AppComponent;
import measurement.BackgroundEvent;
import app.runnable.ConfigKeys;
import measurement.ConfigOption;
import measurement.ConfigReader;
import measurement.ConfigLoader;
import measurement.EventBatcher;
import measurement.EventUploader;
import app.runnable.MeasurementService;
import measurement.RetryRunnable;
import measurement.ServiceConnector;
import measurement.ServiceParams;
import measurement.ServiceStarter;
import measurement.SessionHelper;
import measurement.SessionRecord;
import measurement.SessionState;
import measurement.SettingsLoader;
import measurement.JobScheduler;
import measurement.Uploader;
import measurement.WorkerRunnable;

import scroll.ScrollHelper;
import scroll.Scroller;
import scroll.SwipeHandler;

import tasks.Cancellable;
import tasks.CancellableTask;
import tasks.ResponseCallback;

import common.ExecutorHolder;
import common.ServiceLocator;

import util.Strings;

import concurrent.Job;
import concurrent.TaskInfo;
import concurrent.TaskRunner;

import logging.TraceLogger;

import views.ViewCleaner;

import debug.DebugLogger;

import app.bridge.MultiTypeHolder;

import sync.Flusher;

import events.ProceedHelperBridge;

import refresh.Refresher;

import power.WakeLockRecord;

import referrer.ReferrerClient;

import clients.ClientFactory;

import animation.AnimationHolder;

import com.bumptech.glide.e_2;
import com.facebook.react.bridge.UiThreadUtil;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.common.internal.Preconditions;
import com.paytm.pgsdk.PaytmWebView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.l0_2;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

/**
 * Runs one of several deferred actions, selected by {@code taskId}, against {@code target}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch that run executes and is fixed for the life of the instance. Values 0
     * through 28 each have their own case, and every other value, negative ones included, takes
     * the default branch.
     */
    public final int taskId;
    /**
     * Object the selected branch acts on. It must be of the type that branch casts to, and the
     * single-argument constructor leaves it null, so it has to be assigned before run is called.
     */
    public Object target;

    /**
     * Sets only the branch. Callers must assign target before run for any branch that reads it.
     */
    public DispatchRunnable(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Reads the target's current task and cancels it, if one is set, while holding the target's
     * lock. The read and the cancel therefore cannot interleave with other code synchronizing on
     * that same lock.
     */
    private final void flushPending() {
        synchronized (((CancellableTask) target).lock) {
            Cancellable task = (Cancellable) ((CancellableTask) target).task;
            if (task != null) {
                task.cancel();
            }
        }
    }

    @Override
    public final void run() {
        // Loop counter used only by branch 18 when notifying listeners.
        int index = 0;
        switch (taskId) {
            case 0:
                {
                    Carousel carousel = (Carousel) target;
                    carousel.E_3.setProgress(0.0F);
                    carousel.getClass();
                    carousel.getClass();
                    throw null;
                }
            case 1:
                {
                    // Reports a timeout to the callback as an IOException whose message is
                    // TIMEOUT. The warning is logged only when handleError returns true.
                    IOException timeout = new IOException("TIMEOUT");
                    if (((ResponseCallback) target).handleError(timeout)) {
                        Log.w("Rpc", "No response");
                    }
                    return;
                }
            case 2:
                {
                    AnimationHolder holder = (AnimationHolder) target;
                    // Phase 1 means the animator is running, so it is cancelled first. Phase 2
                    // continues without a cancel, and any other phase leaves the animation alone
                    // and returns.
                    int state = holder.phase;
                    ValueAnimator animator = holder.animator;
                    if (state != 1) {
                        if (state != 2) {
                            return;
                        }
                    } else {
                        animator.cancel();
                    }
                    // Marks phase 3 and animates from the current animated value down to 0 over
                    // 500 milliseconds. The cast requires the animator to be producing Float
                    // values.
                    holder.phase = 3;
                    animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
                    animator.setDuration(500);
                    animator.start();
                    return;
                }
            case 3:
                {
                    ((StaggeredGridLayoutManager) target).z0();
                    return;
                }
            case 4:
                {
                    ResponseHandler handler = (ResponseHandler) target;
                    // Clears status and payload before recording the error. The same reset error
                    // info is then passed to the handler, so both the stored state and the handler
                    // see it.
                    handler.state.status = 0;
                    handler.state.payload = null;
                    ErrorInfo info = ErrorCodes.resetError;
                    handler.state.setError(ErrorFactory.create(24, 6, info));
                    handler.handle(info);
                    return;
                }
            case 5:
                // Runs queued jobs until the runner has none left.
                while (true) {
                    // Each iteration polls under the runner's monitor, so taking a job is atomic
                    // with respect to other threads that lock the runner. A null job ends the loop
                    // and the branch returns.
                    TaskRunner runner = (TaskRunner) target;
                    Job job;
                    synchronized (runner) {
                        job = runner.poll();
                    }
                    if (job == null) {
                        return;
                    }
                    TaskInfo info = job.info;
                    Strings.validate(info);
                    // The FINE check is read once per job, so the start, failure and finish log
                    // lines are either all written or all skipped. startNanos is -1 only when it
                    // will never be read.
                    boolean loggable = TaskRunner.LOG.isLoggable(Level.FINE);
                    long startNanos;
                    if (loggable) {
                        info.meta.scheduler.getClass();
                        startNanos = System.nanoTime();
                        TraceLogger.log(job, info, "starting");
                    } else {
                        startNanos = -1L;
                    }
                    try {
                        TaskRunner.runTask(runner, job);
                    } catch (Throwable failure) {
                        // On failure this runnable is resubmitted to the runner's thread pool
                        // before the throwable is rethrown, so jobs still queued are picked up by
                        // a new run while this thread unwinds. The finally block logs the elapsed
                        // time even if execute itself throws.
                        try {
                            ExecutorHolder holder = runner.scheduler;
                            holder.getClass();
                            ((ThreadPoolExecutor) holder.value).execute(this);
                            throw failure;
                        } finally {
                            if (loggable) {
                                info.meta.scheduler.getClass();
                                TraceLogger.log(job, info, Strings.concat(TraceLogger.formatNanos(System.nanoTime() - startNanos), "failed a run in "));
                            }
                        }
                    }
                    // Reached only after runTask returns normally; the loop then polls for the
                    // next job.
                    if (loggable) {
                        info.meta.scheduler.getClass();
                        TraceLogger.log(job, info, Strings.concat(TraceLogger.formatNanos(System.nanoTime() - startNanos), "finished run in "));
                    }
                }
            case 6:
                {
                    ((EventSource) target).getClass();
                    throw null;
                }
            case 7:
                {
                    // The target here is the branch-8 runnable that created this one, so
                    // self.target is the OtpWatcher.
                    DispatchRunnable self = (DispatchRunnable) target;
                    if (((OtpWatcher) self.target).host.activity != null) {
                        DebugLogger.debug(this, "About to fire OTP not detcted ");
                        // The dismiss runs only while the activity is not finishing, the fragment
                        // is still added and the host is not already dismissed. This keeps it from
                        // acting on a torn-down screen or firing twice.
                        if (!((OtpWatcher) self.target).host.activity.isFinishing() && ((OtpWatcher) self.target).host.fragment.isAdded() && !((OtpWatcher) self.target).host.dismissed) {
                            DebugLogger.debug(this, "OTP not detcted ");
                            ((OtpWatcher) self.target).host.dismissOtp();
                        }
                    }
                    return;
                }
            case 8:
                {
                    Activity activity = ((OtpWatcher) target).host.activity;
                    if (activity != null) {
                        // Wraps this runnable as the target of a new branch-7 instance and posts
                        // it to the UI thread, where the activity and fragment are examined.
                        // Nothing is posted when the activity is null.
                        activity.runOnUiThread(new DispatchRunnable(this, 7));
                    }
                    return;
                }
            case 9:
                {
                    JsBridge bridge = ((EventWrapper) target).bridge;
                    // Evaluates the bridge's stored script in its web view, with a branch-9
                    // JsCallback receiving the result.
                    bridge.webView.evaluateJavascript(bridge.script, new JsCallback(9));
                    return;
                }
            case 10:
                ((ViewCleaner) target).cleanup();
                return;
            case 11:
                {
                    MessageDispatcher dispatcher = (MessageDispatcher) target;
                    // Takes messages from the queue until stopped is set. An InterruptedException
                    // restores the thread's interrupt flag instead of swallowing it, and the loop
                    // then checks stopped again.
                    while (!dispatcher.stopped) {
                        try {
                            dispatcher.handle((Message) dispatcher.queue.remove());
                        } catch (InterruptedException interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    return;
                }
            case 12:
                {
                    ViewPager pager = (ViewPager) target;
                    // Sets the pager's scroll state to 0, which is ViewPager's idle state, before
                    // the follow-up call.
                    pager.setScrollState(0);
                    pager.j();
                    return;
                }
            case 13:
                {
                    Dialog dialog = e_2.a;
                    // Only a dialog that is currently showing is handled. It is dismissed only
                    // while the activity is neither finishing nor destroyed. The static reference
                    // is cleared either way, so a dialog that was showing is not kept after this
                    // runs.
                    if (dialog != null && dialog.isShowing()) {
                        Activity activity = (Activity) target;
                        boolean destroyed = activity.isDestroyed();
                        if (!activity.isFinishing() && !destroyed) {
                            e_2.a.dismiss();
                        }
                        e_2.a = null;
                    }
                    return;
                }
            case 14:
                ((AppComponent) ((ServiceHolder) target).service).flush();
                return;
            case 15:
                {
                    BackgroundEvent event = (BackgroundEvent) target;
                    MultiTypeHolder holder = event.holder;
                    ((AppController) holder.second).ensureInit();
                    AppController controller = (AppController) holder.second;
                    controller.logger().info.log("Application going to the background");
                    controller.prefs().backgroundFlag.set(true);
                    controller.ensureInit();
                    controller.inBackground = true;
                    MeasurementService service = (MeasurementService) controller.owner;
                    // The flush and upload happen only when the config's isEnabled check is false.
                    // startFlushFirst decides their order: flusher start then upload when true,
                    // upload then flusher start when false, both using the event's time.
                    if (!service.config.isEnabled()) {
                        boolean preferred = service.config.getBool(null, ConfigKeys.startFlushFirst);
                        long eventTime = event.time;
                        Flusher flusher = controller.flusher;
                        if (preferred) {
                            flusher.start(eventTime, false, false);
                            ((Uploader) flusher.uploader).upload();
                        } else {
                            ((Uploader) flusher.uploader).upload();
                            flusher.start(eventTime, false, false);
                        }
                    }
                    AppLogger logger = controller.logger();
                    Long timestamp = event.timestamp;
                    logger.timestamp.logWithValue(timestamp, "Application backgrounded at: timestamp_millis");
                    ConfigReader config = service.config;
                    ConfigOption option = ConfigKeys.backgroundSessionSync;
                    // The backgroundSessionSync option is checked once on the controller's service
                    // and again on the session helper's owner. Both checks must be true before the
                    // scheduler is consulted.
                    if (config.getBool(null, option)) {
                        SessionHelper helper = controller.session();
                        helper.ensureInit();
                        helper.checkReady();
                        MeasurementService owner = (MeasurementService) helper.owner;
                        if (owner.config.getBool(null, option)) {
                            JobScheduler scheduler = owner.settings();
                            scheduler.ensureInit();
                            scheduler.checkReady();
                            // A retry for a new session record is enqueued when the scheduler is
                            // disabled or its config version is at least 242600. Each settings()
                            // result is initialized and checked before use.
                            if (!scheduler.isEnabled() || scheduler.getConfig().getVersion() >= 242600) {
                                JobScheduler scheduler1 = owner.settings();
                                scheduler1.ensureInit();
                                scheduler1.checkReady();
                                SessionRecord record = scheduler1.createRecord(true);
                                scheduler1.enqueue(new RetryRunnable(scheduler1, record, 2));
                            }
                        }
                    }
                    return;
                }
            case 16:
                {
                    AppComponent component = (AppComponent) target;
                    // Start-up sequence in which each helper is created, started and then stored
                    // on the component, in a fixed order, before initialized is set to true. Later
                    // steps read component.batcher and component.configLoader, so they depend on
                    // those assignments having happened.
                    component.executor().ensureInit();
                    component.connector = new ServiceConnector(component);
                    EventBatcher batcher = new EventBatcher(component);
                    batcher.start();
                    component.batcher = batcher;
                    component.config().context = Preconditions.checkNotNull(component.appContext);
                    ConfigLoader configLoader = new ConfigLoader(component);
                    configLoader.start();
                    component.configLoader = configLoader;
                    EventUploader uploader = new EventUploader(component);
                    uploader.start();
                    component.uploader = uploader;
                    SettingsLoader settingsLoader = new SettingsLoader(component, 1);
                    settingsLoader.start();
                    component.settingsLoader = settingsLoader;
                    ServiceStarter starter = new ServiceStarter(component);
                    starter.start();
                    component.starter = starter;
                    component.serviceHolder = new ServiceHolder(component);
                    // A mismatch between the upload start and end counters is only logged as a
                    // warning with both counts, and start-up continues regardless.
                    if (component.uploadStartCount != component.uploadEndCount) {
                        AppLogger logger = component.logger();
                        Integer startCount = component.uploadStartCount;
                        Integer endCount = component.uploadEndCount;
                        logger.warning.logPair(startCount, "Not all upload components initialized", endCount);
                    }
                    component.initialized = true;
                    component.executor().ensureInit();
                    // Once initialized, the batcher's queue is flushed, and then stale trigger
                    // uris are removed if storage is available.
                    EventBatcher batcher2 = component.batcher;
                    AppComponent.checkInitialized(batcher2);
                    batcher2.flushQueue();
                    EventBatcher batcher3 = component.batcher;
                    AppComponent.checkInitialized(batcher3);
                    batcher3.ensureInit();
                    batcher3.checkReady();
                    if (batcher3.isStorageAvailable()) {
                        ConfigOption staleWindow = ConfigKeys.triggerUriMaxAge;
                        // A max age of 0 disables the cleanup. Otherwise rows whose timestamp
                        // differs from now by more than the max age in either direction are
                        // deleted. For example, with now 10000 and max age 3000, a row at 6000
                        // (difference 4000) is deleted and a row at 8000 is kept.
                        if (((Long) staleWindow.value(null)).longValue() != 0L) {
                            int deleted = batcher3.database().delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)",
                                    new String[]{String.valueOf(((MeasurementService) batcher3.owner).clock.currentTimeMillis()),
                                    String.valueOf(staleWindow.value(null))});
                            if (deleted > 0) {
                                AppLogger logger2 = batcher3.logger();
                                logger2.deleted.logWithValue(deleted, "Deleted stale trigger uris. rowsDeleted");
                            }
                        }
                    }
                    // The config loader's time is stamped with the current clock only when it is
                    // still 0, so an earlier value is never overwritten. The component is flushed
                    // last.
                    if (component.configLoader.state.get() == 0L) {
                        component.configLoader.state.set(component.clock().currentTimeMillis());
                    }
                    component.flush();
                    return;
                }
            case 17:
                {
                    MeasurementService service = (MeasurementService) target;
                    SessionState state = service.sessionState;
                    MeasurementService.checkState(state);
                    state.ensureInit();
                    // The worker thread is started only when the session count is exactly 1. Any
                    // other count, 0 included, only logs that the app is not eligible.
                    if (state.getSessionCount() == 1L) {
                        SessionHelper helper = service.helper;
                        MeasurementService.checkHelper(helper);
                        WorkerRunnable worker = new WorkerRunnable(3);
                        worker.helper = helper;
                        new Thread(worker).start();
                    } else {
                        AppLogger logger = service.logger;
                        MeasurementService.checkLogger(logger);
                        logger.eligibility.log("registerTrigger called but app not eligible");
                    }
                    return;
                }
            case 18:
                {
                    ArrayList drained;
                    // The two lists are swapped under the lock, so afterwards bridge.pending
                    // refers to the formerly active list and bridge.active to the old pending
                    // list. For example, 3 active entries and an empty pending list leave pending
                    // holding the 3 entries, which are then notified outside the lock.
                    synchronized (((ProceedHelperBridge) target).lock) {
                        ProceedHelperBridge bridge = (ProceedHelperBridge) target;
                        ArrayList pending = bridge.pending;
                        drained = bridge.active;
                        bridge.pending = drained;
                        bridge.active = pending;
                    }
                    // size is taken once from the drained list, which is the same list now stored
                    // in pending. The clear afterwards empties it, so it is empty when swapped
                    // back on the next run.
                    int size = drained.size();
                    for (; index < size; index++) {
                        ((ProceedHelperBridge) target).pending.get(index).notifyListener();
                    }
                    ((ProceedHelperBridge) target).pending.clear();
                    return;
                }
            case 19:
                // Throws unless called on the UI thread, so the refresh never runs off it.
                UiThreadUtil.assertOnUiThread();
                ((Refresher) target).refresh();
                return;
            case 20:
                ((DefaultScrollHandle) target).setVisibility(View.INVISIBLE);
                return;
            case 21:
                {
                    WakeLockRecord record = (WakeLockRecord) target;
                    Object lock = record.lock;
                    synchronized (lock) {
                        // Release happens only while the lock is held. If one release still leaves
                        // it held, its count is set to 1 and it is released once more.
                        if (record.isHeld()) {
                            // String.valueOf turns a null tag into the text null, so the log line
                            // is always built.
                            Log.e("WakeLock", String.valueOf(record.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                            record.release();
                            if (record.isHeld()) {
                                record.state = 1;
                                record.release();
                            }
                        }
                    }
                    return;
                }
            case 22:
                {
                    ((ReferrerClient) target).getClass();
                    // Nothing is released here; the branch only records the disconnect in the log.
                    Log.d("RNInstallReferrerClient", "InstallReferrerService disconnected");
                    return;
                }
            case 23:
                {
                    SwipeHandler swipe = (SwipeHandler) target;
                    // Does nothing once running is false. On the first run after needsStart is
                    // set, start and last times are set to the current animation time and endTime
                    // to -1, so the stop test below cannot pass until endTime becomes positive.
                    if (swipe.running) {
                        boolean needsStart = swipe.needsStart;
                        Scroller scroller = swipe.scroller;
                        if (needsStart) {
                            swipe.needsStart = false;
                            scroller.getClass();
                            long now = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                            scroller.endTime = -1L;
                            scroller.lastTime = now;
                            scroller.progress = 0.5F;
                        }
                        // Stops when the scroll has run past endTime plus duration, or when the
                        // handler reports it cannot scroll. Otherwise it scrolls one step.
                        if (scroller.endTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.endTime + scroller.duration || !swipe.canScroll()) {
                            swipe.running = false;
                        } else {
                            boolean needsCancel = swipe.needsCancel;
                            View view = swipe.view;
                            if (needsCancel) {
                                swipe.needsCancel = false;
                                long now = SystemClock.uptimeMillis();
                                // The cancel is sent once, so the view stops handling the touch
                                // in progress while scrolling is driven from here.
                                MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                                view.onTouchEvent(event);
                                event.recycle();
                            }
                            // lastTime is set by the start block above, so this guard only trips
                            // if it is still 0.
                            if (scroller.lastTime == 0L) {
                                throw new RuntimeException("Cannot compute scroll delta before calling start()");
                            }
                            long currentTime = AnimationUtils.currentAnimationTimeMillis();
                            float interpolated = scroller.interpolate(currentTime);
                            long delta = currentTime - scroller.lastTime;
                            scroller.lastTime = currentTime;
                            // The step is delta times (4x minus 4x squared) times scale, where x
                            // is the interpolated value. That factor is 0 at x 0 and x 1 and peaks
                            // at 1 when x is 0.5. For example, delta 16, x 0.5 and scale 2 give
                            // 32, and the int cast truncates fractions toward zero.
                            int distance = (int) (delta * (interpolated * 4.0F + -4.0F * interpolated * interpolated) * scroller.scale);
                            ScrollHelper.scrollBy(swipe.scrollOffset, distance);
                            androidx.core.view.I_2.m(view, this);
                        }
                    }
                    return;
                }
            case 24:
                flushPending();
                return;
            case 25:
                {
                    // The shared client's state is reset first when one exists. Then the activity
                    // hosting the target's web view is finished, which requires the web view's
                    // context to be an Activity for the cast to succeed.
                    ClientFactory client = ServiceLocator.instance().client();
                    if (client != null) {
                        client.resetState(null);
                    }
                    ((Activity) ((PaytmWebView) ((ExecutorHolder) target).value).getContext()).finish();
                    return;
                }
            case 26:
                try {
                    // Only the IllegalStateException with this exact message is swallowed. Any
                    // other message, null included, is rethrown.
                    ComponentActivity.t((ComponentActivity) target);
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                }
                return;
            case 27:
                {
                    l0_2 widget = (l0_2) target;
                    widget.B = null;
                    widget.drawableStateChanged();
                    return;
                }
            case 28:
                {
                    ((Toolbar) target).y();
                    return;
                }
            default:
                {
                    Object value;
                    // The stored value f is read and replaced with the static k under lock a. It
                    // is then passed to i outside the lock, so that call does not run while the
                    // lock is held.
                    synchronized (((androidx.lifecycle.z_2) target).a) {
                        value = ((androidx.lifecycle.z_2) target).f;
                        ((androidx.lifecycle.z_2) target).f = androidx.lifecycle.z_2.k;
                    }
                    ((androidx.lifecycle.z_2) target).i(value);
                    return;
                }
        }
    }

    /**
     * Sets both the branch and its target; branch 8 uses this form to chain a branch-7 instance
     * onto itself.
     */
    public DispatchRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Always selects branch 14; the boolean does not affect the branch chosen.
     */
    public DispatchRunnable(ServiceHolder target, boolean flag) {
        this.taskId = 14;
        this.target = target;
    }

    /**
     * Always selects branch 16, the AppComponent start-up sequence.
     */
    public DispatchRunnable(AppComponent target, ServiceParams params) {
        this.taskId = 16;
        this.target = target;
    }
}
