/*
 * Bundles one of several tasks and up to three untyped arguments into a single Runnable, so a call
 * site can hand work to a thread, handler or executor without defining its own Runnable class. The
 * constructor stores the arguments and an int kind. On each run, run() switches on kind, casts
 * first, second and third to the types that case expects, and does that case's work. The cases
 * include resuming a React instance and notifying listeners, completing task sources, writing an
 * image to the disk cache, updating playback analytics, and signalling a waiting thread. If kind
 * and the argument types do not match, a ClassCastException appears only when run() executes.
 */
package app.dispatch2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.devsupport.I_2;
import com.google.android.gms.internal.measurement.U1_2;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;
import com.reactnativepagerview.NestedScrollableHost;
import com.reactnativepagerview.PagerViewViewManager;
import com.reactnativesystemnavigationbar.SystemNavigationBarModule;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import analytics.AnalyticsHub;
import analytics.EventTime;
import bridge.DrmListenerBridge;
import cache.DiskCacheWriter;
import cache.StagingArea;
import collect.ArrayFrozenList;
import collect.FrozenList;
import collect.FrozenListBuilder;
import config.EmojiConfig;
import debugger.ResumeHandler;
import decoder.ReuseEvaluation;
import drm.DrmEventListener;
import drm.DrmEventTarget;
import events.EventTarget;
import images.EncodedImageRef;
import keys.EntryKey;
import kotlinsupport.BooleanHolder;
import checks.NullChecks;
import listeners.CompletionForwarder;
import loaders.BackgroundLoader;
import playerimpl.EventDispatch;
import playerimpl.FormatInfo;
import playerimpl.PlayerComponent;
import playerimpl.PlayerCore;
import playerimpl.PlayerListenerAdapter;
import playerimpl.PlayerState;
import render.AudioListenerRelay;
import source.LoadInfo;
import source.PeriodId;
import source.SourceEventListener;
import support.EmojiConfigFactory;
import support.Guards;
import support.LoaderCallback;
import tasks.TaskSource;
import tracking.QueueTracker;
import video.VideoListenerRelay;

public final class ParameterizedRunnable implements Runnable {
    /**
     * Chooses the branch in run(). Values 0 through 13 have their own cases, and any other value
     * runs the default DRM session-error dispatch.
     */
    public final int kind;
    /**
     * The arguments are stored as plain Object references, and what each must hold depends on
     * kind. For example, with kind 13, first is the lock, second the flag and third the condition.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind comes last in the constructor, although run() switches on it first. The three
     * references are stored as given.
     */
    public ParameterizedRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final InstanceManager manager = (InstanceManager) this.first;
                ContextListener[] listeners = (ContextListener[]) this.second;
                ReactApplicationContext reactContext = (ReactApplicationContext) this.third;
                // The state check and the call to moveToResumed both run under the manager's
                // monitor. Other code that synchronizes on the manager therefore cannot change the
                // state between the two.
                synchronized (manager) {
                    if (manager.lifecycleState == LifecycleState.RESUMED) {
                        manager.moveToResumed(true);
                    }
                }
                // Listeners are notified after the monitor is released, in array order. Null slots
                // are skipped, so a sparse array is accepted.
                int length = listeners.length;
                for (int i = 0; i < length; i++) {
                    ContextListener listener = listeners[i];
                    if (listener != null) {
                        listener.onContextReady(reactContext);
                    }
                }
                break;
            case 1:
                final Intent intent = (Intent) this.second;
                final TaskSource source = (TaskSource) this.third;
                final EnhancedIntentService service = (EnhancedIntentService) this.first;
                // The finally completes the task source with a null result whether the intent
                // handling returns or throws, so anything waiting on it is released. A thrown
                // exception still propagates out of run().
                try {
                    service.c(intent);
                    break;
                } finally {
                    source.setResult(null);
                }
            case 2:
                EventTarget target = (EventTarget) this.first;
                ((SourceEventListener) this.second).onDownstreamChange(target.windowIndex, target.periodId, (LoadInfo) this.third);
                break;
            case 3:
                final BackgroundLoader loader = (BackgroundLoader) this.first;
                final LoaderCallback callback = (LoaderCallback) this.second;
                final ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                try {
                    // A null config becomes an exception, so it takes the same failure path as any
                    // other error in this block.
                    final EmojiConfig config = EmojiConfigFactory.create(loader.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.n_2 metadataLoader = (androidx.emoji2.text.n_2) config.loader;
                    // The executor is stored while holding d as a monitor. This is the same
                    // monitor that TaskRunnable's font-loading path takes before it reads and
                    // calls the loader's callback.
                    synchronized (metadataLoader.d) {
                        metadataLoader.f = executor;
                    }
                    config.loader.d(new androidx.emoji2.text.k_2(callback, executor));
                } catch (Throwable th) {
                    callback.onFailed(th);
                    executor.shutdown();
                }
                break;
            case 4:
                final U1_2 dialogHost = (U1_2) this.first;
                // A dialog still held by the host is dismissed first, so showing the banner again
                // replaces the old dialog instead of stacking a second one.
                Dialog oldDialog = (Dialog) dialogHost.c;
                if (oldDialog != null) {
                    oldDialog.dismiss();
                }
                Activity activity = ((com.facebook.react.devsupport.n_2) dialogHost.b).a.f.d();
                // A finishing activity is treated as absent. With no activity, nothing more
                // happens and no dialog is shown.
                if (activity == null || activity.isFinishing()) {
                    activity = null;
                }
                if (activity != null) {
                    View view = LayoutInflater.from(activity).inflate(Layouts.paused_in_debugger_view, null);
                    // The new dialog is stored back in the host, so a later run of this case, or
                    // case 18 of TaskRunnable, can dismiss it.
                    dialogHost.c = new Dialog(activity);
                    ((Dialog) dialogHost.c).setContentView(view);
                    ((Dialog) dialogHost.c).setCancelable(false);
                    View pausedText = view.findViewById(Ids.paused_text);
                    // Guards.notNull runs before the cast. The string in the second argument
                    // becomes the banner text.
                    Guards.notNull(pausedText);
                    ((TextView) pausedText).setText((String) this.second);
                    View resumeButton = view.findViewById(Ids.resume_button);
                    Guards.notNull(resumeButton);
                    resumeButton.setOnClickListener(new I_2((ResumeHandler) this.third, 0));
                    Window window = ((Dialog) dialogHost.c).getWindow();
                    // getWindow can return null. In that case the top gravity and background are
                    // skipped, but the dialog is still shown.
                    if (window != null) {
                        window.setGravity(Gravity.TOP);
                        window.setBackgroundDrawableResource(Drawables.paused_in_debugger_background);
                    }
                    ((Dialog) dialogHost.c).show();
                }
                break;
            case 5:
                final Callable callable = (Callable) this.first;
                final Executor taskExecutor = (Executor) this.second;
                final TaskSource completion = (TaskSource) this.third;
                // A CompletionForwarder wrapping the source is attached to the Task that the
                // callable returns, using taskExecutor. If call() itself throws, the source fails
                // with that exception directly.
                try {
                    ((Task) callable.call()).d(taskExecutor, new CompletionForwarder(2, completion));
                } catch (Exception e) {
                    completion.setException(e);
                }
                break;
            case 6:
                PagerViewViewManager.a((ViewPager2) this.first, (PagerViewViewManager) this.second, (NestedScrollableHost) this.third);
                break;
            case 7:
                final EntryKey key = (EntryKey) this.second;
                final EncodedImageRef image = (EncodedImageRef) this.third;
                DiskCacheWriter writer = (DiskCacheWriter) this.first;
                // The staging area is read before the write, so the cleanup below can use it on
                // both the success path and the failure path.
                StagingArea staging = writer.staging;
                // Whether the write returns or throws, the entry is removed from staging and the
                // image reference is closed. On failure the throwable is rethrown after this
                // cleanup. For example, if write throws an IOException, staging no longer holds
                // the key and the exception still leaves run().
                try {
                    writer.write(key, image);
                    NullChecks.checkNotNull(image);
                    staging.remove(key, image);
                    EncodedImageRef.closeSafely(image);
                    break;
                } catch (Throwable th) {
                    NullChecks.checkNotNull(image);
                    staging.remove(key, image);
                    EncodedImageRef.closeSafely(image);
                    throw th;
                }
            case 8:
                SystemNavigationBarModule.b((SystemNavigationBarModule) this.first, (Promise) this.second, (Integer) this.third);
                break;
            case 9:
                PlayerListenerAdapter adapter = (PlayerListenerAdapter) this.first;
                // The built list becomes the tracker's queue. An empty list leaves the playing and
                // reading periods as they were.
                ArrayFrozenList periods = ((FrozenListBuilder) this.second).build();
                AnalyticsHub hub = adapter.analytics;
                PlayerState player = hub.player;
                QueueTracker tracker = hub.queueTracker;
                tracker.queue = FrozenList.copyOf(periods);
                // With a non-empty queue, the first element becomes the playing period and the
                // third argument becomes the reading period. For example, queue [A, B] with third
                // C gives playing A and reading C.
                if (!periods.isEmpty()) {
                    tracker.playingPeriod = (PeriodId) periods.get(0);
                    tracker.readingPeriod = (PeriodId) this.third;
                }
                // The current period is computed only when none is set yet. It comes from the
                // player, the new queue, the playing period and the tracker's period field.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = QueueTracker.findCurrentPeriod(player, tracker.queue, tracker.playingPeriod, tracker.period);
                }
                // Timelines are refreshed last, after the queue and the periods are in place.
                tracker.updateTimelines(player.currentTimeline());
                break;
            case 10:
                AnalyticsHub errorHub = ((DrmListenerBridge) ((U1_2) this.first).c).collector;
                Pair pair = (Pair) this.second;
                // The pair supplies the window index and period id, and the third argument
                // supplies the exception.
                errorHub.onSessionError((Integer) pair.first, (PeriodId) pair.second, (Exception) this.third);
                break;
            case 11:
                AudioListenerRelay audioRelay = (AudioListenerRelay) this.first;
                PlayerComponent audioComponent = audioRelay.component;
                PlayerCore audioPlayer = audioComponent.player;
                AnalyticsHub audioHub = audioPlayer.analytics;
                // The event is stamped with the hub's readingEventTime and sent under the fixed id
                // 1009. The dispatch object carries the format, the reuse evaluation and dispatch
                // kind 7.
                EventTime audioEventTime = audioHub.readingEventTime();
                audioHub.sendEvent(audioEventTime, 1009, new EventDispatch(audioEventTime, (FormatInfo) this.second, (ReuseEvaluation) this.third, 7));
                break;
            case 12:
                VideoListenerRelay videoRelay = (VideoListenerRelay) this.first;
                PlayerComponent videoComponent = videoRelay.component;
                PlayerCore videoPlayer = videoComponent.player;
                AnalyticsHub videoHub = videoPlayer.analytics;
                EventTime videoEventTime = videoHub.readingEventTime();
                // Follows the same pattern as the audio case, using event id 1017 and dispatch
                // kind 18.
                videoHub.sendEvent(videoEventTime, 1017, new EventDispatch(videoEventTime, (FormatInfo) this.second, (ReuseEvaluation) this.third, 18));
                break;
            case 13:
                final Lock lock = (ReentrantLock) this.first;
                final BooleanHolder done = (BooleanHolder) this.second;
                final Condition condition = (Condition) this.third;
                // The flag is set and the condition signalled while the lock is held. A waiter
                // that tests done under the same lock therefore cannot miss the signal. Once done
                // is true, later runs signal nothing, so at most one signal is sent.
                lock.lock();
                try {
                    if (!done.value) {
                        done.value = true;
                        condition.signal();
                    }
                } finally {
                    lock.unlock();
                }
                break;
            default:
                // Any kind outside 0 through 13 lands here. The target's window index and period
                // id go to the listener's onSessionError, together with the exception in the third
                // argument.
                DrmEventTarget drmTarget = (DrmEventTarget) this.first;
                ((DrmEventListener) this.second).onSessionError(drmTarget.windowIndex, drmTarget.periodId, (Exception) this.third);
                break;
        }
    }
}
