/*
 * Runs one of many single-argument tasks, chosen by an int kind, so call sites can post work to
 * handlers, executors or choreographers through one Runnable type. run() casts the stored target
 * to the type its case expects. Most cases call one method on the target. Longer inline routines
 * start a pending React context, save a queued string list to shared preferences, and recreate an
 * activity through a reflective path on some Android versions. Others count down a gate, read the
 * install referrer by reflection, and copy stored app locales to the platform. Kind 15 delegates
 * to the private loadEmojiFont helper, and any kind outside 0 to 28 clears a React surface view.
 */
package app.dispatch2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.provider.FontsContract;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;

import androidx.activity.ComponentActivity;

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

import java.lang.ref.WeakReference;
import java.nio.MappedByteBuffer;
import java.util.Iterator;
import java.util.List;

import callbacks.PairRunnable;
import choreo.ChoreographerHandle;
import collections.WeakRefSetIterator;
import delegate.LocaleManagerCalls;
import delegate.LocaleParser;
import delegate.UiDelegate;
import delegate.UiDelegateImpl;
import emojidata.EmojiMetadata;
import events.EventRunnable;
import fontinfo.FontResult;
import frames.FrameScheduler;
import frames.FrameTick;
import loaders.BackgroundLoader;
import localestore.LocaleStorage;
import refresh.Refresher;
import messaging.PendingIntentJob;
import netinfo.NetworkStateMonitor;
import okhttp3.Call;
import oscompat.BuildVersions;
import oscompat.LocaleSet;
import oscompat.PlatformLocales;
import oscompat.Tracing;
import playback.PlaybackSession;
import prefs.PreferenceQueue;
import recreate.ActivityRestarter;
import recreate.RecreateWatcher;
import referrer.ReferrerClient;
import referrer.ReferrerListener;
import startup.ContextInitParams;
import support.LoaderCallback;
import support.MetadataReader;
import surface.SurfaceRef;
import sync.CountdownGate;
import threading.LoopHandler;
import typeface.TypefaceFactory;
import work.PendingAction;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run(). Values 0 to 28 have cases of their own, and all other values,
     * negative ones included, reach the default.
     */
    public final int kind;
    /**
     * The single argument. Its required type depends on kind, and a wrong pairing fails with a
     * ClassCastException only when run() executes.
     */
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fetches the emoji font, builds a typeface and metadata from it, and reports the outcome to
     * the LoaderCallback held in h. It returns at once when h is null. Past that check, both
     * success and any Throwable end by calling the callback, if one is still set, and then
     * loader.a().
     */
    private final void loadEmojiFont() {
        final androidx.emoji2.text.n_2 loader = (androidx.emoji2.text.n_2) this.target;
        // Reads h under the d monitor, the same monitor under which case 3 of
        // ParameterizedRunnable stores the executor.
        synchronized (loader.d) {
            if (loader.h == null) {
                return;
            }
        }
        try {
            FontResult font = loader.c();
            int resultCode = font.resultCode;
            if (resultCode == FontsContract.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                synchronized (loader.d) {
                }
            }
            // Any result code but OK is treated as a failure. The exception is caught below and
            // passed to onFailed.
            if (resultCode != FontsContract.Columns.RESULT_CODE_OK) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadata metadata;
            try {
                // There are two nested trace sections, each closed in its own finally, so begin
                // and end calls stay paired even when building the typeface or reading metadata
                // throws.
                Tracing.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Typeface typeface = TypefaceFactory.impl.createFromFontInfo(loader.a, new FontResult[] {font}, 0);
                MappedByteBuffer buffer = com.bumptech.glide.d_2.w(loader.a, font.uri);
                // A null buffer or a null typeface aborts with an exception, which the outer catch
                // passes to onFailed.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Tracing.begin("EmojiCompat.MetadataRepo.create");
                    metadata = new EmojiMetadata(typeface, MetadataReader.read(buffer));
                } finally {
                    Tracing.end();
                }
            } finally {
                Tracing.end();
            }
            // The callback is read again under the monitor. If h has become null since the first
            // check, the result is dropped without a call.
            synchronized (loader.d) {
                LoaderCallback callback = loader.h;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            loader.a();
        } catch (Throwable th) {
            synchronized (loader.d) {
                LoaderCallback callback = loader.h;
                if (callback != null) {
                    callback.onFailed(th);
                }
            }
            loader.a();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final InstanceManager manager = (InstanceManager) this.target;
                // Context creation starts only when params are pending. The params are cleared
                // after startContextCreation returns, so if it throws they stay pending and a
                // later run would try again.
                ContextInitParams params = manager.pendingParams;
                if (params != null) {
                    manager.startContextCreation(params);
                    manager.pendingParams = null;
                }
                break;
            case 1:
                ((ManagerHolder) this.target).manager.devSupport.refresh();
                break;
            case 2:
                final PreferenceQueue queue = (PreferenceQueue) this.target;
                // The items are iterated while synchronized on the list itself, so other code that
                // locks the list cannot change it mid-write. Each item is followed by the
                // separator: items a and b with separator "," give "a,b,", and an empty list
                // stores an empty string.
                synchronized (queue.items) {
                    SharedPreferences.Editor editor = queue.preferences.edit();
                    String key = queue.key;
                    StringBuilder builder = new StringBuilder();
                    for (String item : queue.items) {
                        builder.append(item);
                        builder.append(queue.separator);
                    }
                    // commit writes synchronously on the running thread, unlike apply.
                    editor.putString(key, builder.toString()).commit();
                }
                break;
            case 3:
                final PendingIntentJob job = (PendingIntentJob) this.target;
                // Logs that the intent took too long, then completes the job's task with null.
                // trySetResult leaves the task unchanged if it has already completed.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + job.intent.getAction() + " finishing.");
                job.completion.trySetResult(null);
                break;
            case 4:
                final Activity activity = (Activity) this.target;
                // Finishing activities are left alone. API 28 and above use plain recreate().
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= Build.VERSION_CODES.P) {
                        activity.recreate();
                    } else if ((sdk != Build.VERSION_CODES.O && sdk != Build.VERSION_CODES.O_MR1) || ActivityRestarter.relaunchMethod != null) {
                        if (ActivityRestarter.stopActivityTwoArgs != null || ActivityRestarter.stopActivityThreeArgs != null) {
                            try {
                                // The token and the main-thread object are read through reflected
                                // fields. A null for either, or any Throwable, falls back to
                                // recreate().
                                final Object token = ActivityRestarter.tokenField.get(activity);
                                if (token != null) {
                                    final Object activityThread = ActivityRestarter.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        final Application application = activity.getApplication();
                                        final RecreateWatcher watcher = new RecreateWatcher(activity);
                                        // The watcher is registered for lifecycle callbacks before
                                        // the relaunch or recreate call is made.
                                        application.registerActivityLifecycleCallbacks(watcher);
                                        Handler handler = ActivityRestarter.mainHandler;
                                        try {
                                            // Kind 15 is posted with the watcher and token before
                                            // the relaunch. The finally posts kind 16 with the
                                            // application and watcher, so the second post happens
                                            // even when the relaunch throws. Both are queued on
                                            // the main handler in posting order.
                                            handler.post(new PairRunnable(15, watcher, token));
                                            // Android 8.x relaunches through the ActivityThread directly
                                            if (sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1) {
                                                ActivityRestarter.relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                            break;
                                        } finally {
                                            handler.post(new PairRunnable(16, application, watcher));
                                        }
                                    } else {
                                        activity.recreate();
                                    }
                                } else {
                                    activity.recreate();
                                }
                            } catch (Throwable unused) {
                                activity.recreate();
                            }
                        } else {
                            activity.recreate();
                        }
                    } else {
                        activity.recreate();
                    }
                }
                break;
            case 5:
                CountdownGate gate = (CountdownGate) this.target;
                // Under the gate lock, each run lowers remaining by one unless the gate is
                // cancelled. Reaching exactly zero calls finish(), while going below zero stores
                // an IllegalStateException as the failure. For example, remaining 1 becomes 0 and
                // finishes, and a further run gives -1 and sets the failure.
                synchronized (gate.lock) {
                    if (!gate.cancelled) {
                        long remaining = gate.remaining - 1;
                        gate.remaining = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                IllegalStateException failure = new IllegalStateException();
                                // Java monitors are reentrant, so re-entering the lock already
                                // held by this thread does not block.
                                synchronized (gate.lock) {
                                    gate.failure = failure;
                                }
                            } else {
                                gate.finish();
                            }
                        }
                    }
                }
                break;
            case 6:
                ((PendingAction) this.target).execute();
                break;
            case 7:
                final FrameScheduler scheduler = (FrameScheduler) this.target;
                // Posting the frame callback and setting posted happen together under the
                // scheduler lock. Code that reads posted under that lock sees the flag only after
                // the callback has been posted.
                synchronized (scheduler.lock) {
                    ChoreographerHandle handle = scheduler.choreographerHandle;
                    FrameTick frameCallback = scheduler.frameCallback;
                    ((Choreographer) handle.choreographer).postFrameCallback(frameCallback);
                    scheduler.posted = true;
                }
                break;
            case 8:
                DevSettingsModule.b((DevSettingsModule) this.target);
                break;
            case 9:
                // Every call goes through reflection on class objects held by ReferrerClient. An
                // Exception raised before apply leaves nothing stored. One raised by endConnection
                // comes after the value is saved. Either way the exception is printed to standard
                // error and run() returns normally.
                final ReferrerClient referrerClient = ((ReferrerListener) this.target).client;
                try {
                    Log.d("InstallReferrerState", "OK");
                    Object details = ReferrerClient.clientClass.getMethod("getInstallReferrer", new Class[0]).invoke(referrerClient.connection, new Object[0]);
                    String referrer = (String) ReferrerClient.detailsClass.getMethod("getInstallReferrer", new Class[0]).invoke(details, new Object[0]);
                    SharedPreferences.Editor prefsEditor = referrerClient.preferences.edit();
                    // Stored under the key installReferrer. apply saves asynchronously, so this
                    // thread does not wait for the disk write.
                    prefsEditor.putString("installReferrer", referrer);
                    prefsEditor.apply();
                    ReferrerClient.clientClass.getMethod("endConnection", new Class[0]).invoke(referrerClient.connection, new Object[0]);
                    break;
                } catch (Exception e) {
                    System.err.println("RNInstallReferrerClient exception. getInstallReferrer will be unavailable: " + e.getMessage());
                    e.printStackTrace(System.err);
                    break;
                }
            case 10:
                DevLoadingModule.b((DevLoadingModule) this.target);
                break;
            case 11:
                ((BackgroundLoader) this.target).start();
                break;
            case 12:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                break;
            case 13:
                androidx.activity.g_2.b((androidx.activity.g_2) this.target);
                break;
            case 14:
                ((androidx.activity.k_2) this.target).b();
                break;
            case 15:
                loadEmojiFont();
                break;
            case 16:
                ((Refresher) this.target).refresh();
                break;
            case 17:
                final com.facebook.react.devsupport.x_2 devSupport = (com.facebook.react.devsupport.x_2) this.target;
                devSupport.a = false;
                break;
            case 18:
                final U1_2 dialogHost = (U1_2) this.target;
                // Dismisses the dialog that case 4 of ParameterizedRunnable stored, then clears
                // the reference. A second run finds null and does nothing.
                Dialog dialog = (Dialog) dialogHost.c;
                if (dialog != null) {
                    dialog.dismiss();
                    dialogHost.c = null;
                }
                break;
            case 19:
                SurfaceMountingManager.a((SurfaceMountingManager) this.target);
                break;
            case 20:
                // invalidate is called on each element in list order, and every element must be a
                // ViewManager.
                Iterator it = ((List) this.target).iterator();
                while (it.hasNext()) {
                    ((ViewManager) it.next()).invalidate();
                }
                break;
            case 21:
                ((DefaultTimeBar) this.target).d(false);
                break;
            case 22:
                ((StyledPlayerControlView) this.target).o();
                break;
            case 23:
                AndroidUIScheduler.a((AndroidUIScheduler) this.target);
                break;
            case 24:
                final NetworkStateMonitor monitor = (NetworkStateMonitor) this.target;
                try {
                    // Refreshes the cached capabilities for the monitored network, then notifies.
                    // A SecurityException skips both steps, leaving the previous capabilities and
                    // sending no notification.
                    monitor.capabilities = monitor.connectivityManager.getNetworkCapabilities(monitor.network);
                    monitor.notifyChanged();
                    break;
                } catch (SecurityException ignored) {
                }
                break;
            case 25:
                // Below API 33 the whole block is skipped, and only the checked flag below is set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Context context = (Context) this.target;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // A holder component that is already enabled means the copy was done on an
                    // earlier launch.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        LocaleSet locales;
                        // The current app locales come from the locale service of the first live
                        // delegate with a non-null context. Cleared weak references and null
                        // contexts are skipped, and when none is found the set is empty.
                        if (BuildVersions.isAtLeastT()) {
                            Object localeManager = null;
                            WeakRefSetIterator iterator = new WeakRefSetIterator(UiDelegate.activeDelegates);
                            while (iterator.hasNext()) {
                                UiDelegate delegate = (UiDelegate) ((WeakReference) iterator.next()).get();
                                if (delegate == null) {
                                    continue;
                                }
                                Context delegateContext = ((UiDelegateImpl) delegate).context;
                                if (delegateContext != null) {
                                    localeManager = delegateContext.getSystemService(Context.LOCALE_SERVICE);
                                    break;
                                }
                            }
                            if (localeManager != null) {
                                LocaleList list = LocaleManagerCalls.getApplicationLocales(localeManager);
                                locales = new LocaleSet(new PlatformLocales(list));
                            } else {
                                locales = LocaleSet.EMPTY;
                            }
                        } else {
                            // Otherwise the locales requested through the delegate are used, or an
                            // empty set when none were requested.
                            locales = UiDelegate.requestedLocales;
                            if (locales == null) {
                                locales = LocaleSet.EMPTY;
                            }
                        }
                        // Stored locales are pushed to the platform only when it reports none, so
                        // app locales already set in the platform are not overwritten.
                        if (locales.platform.list.isEmpty()) {
                            String storedLocales = LocaleStorage.readStoredLocales(context);
                            Object systemService = context.getSystemService(Context.LOCALE_SERVICE);
                            if (systemService != null) {
                                LocaleManagerCalls.setApplicationLocales(systemService, LocaleParser.forLanguageTags(storedLocales));
                            }
                        }
                        // Enabling the component records that the copy is done. The component
                        // state persists across launches, and DONT_KILL_APP asks the platform not
                        // to kill the app.
                        context.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                }
                // Set on every run, including below API 33 and when the holder component was
                // already enabled.
                UiDelegate.frameworkSyncChecked = true;
                break;
            case 26:
                ((Call) this.target).cancel();
                break;
            case 27:
                NestedScrollableHost host = (NestedScrollableHost) this.target;
                host.setDidSetInitialIndex(true);
                break;
            case 28:
                PlaybackSession session = (PlaybackSession) this.target;
                LoopHandler loopHandler = session.handler;
                // The session's work is posted to its own handler as an EventRunnable of kind 22
                // instead of running on this thread.
                loopHandler.post(new EventRunnable(session, 22));
                break;
            default:
                // The surface view is held weakly. If it has been collected, nothing happens.
                // Otherwise its children are removed and its id is reset to NO_ID.
                ReactSurfaceView surfaceView = ((SurfaceRef) this.target).viewRef.get();
                if (surfaceView != null) {
                    surfaceView.removeAllViews();
                    surfaceView.setId(View.NO_ID);
                }
                break;
        }
    }
}
