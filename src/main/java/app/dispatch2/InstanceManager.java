/*
 * Builds the React context and hands it on. startContextCreation starts one thread at a time
 * running a DispatchTask and keeps the latest request made in the meantime. b creates each
 * package's native modules and view managers and then loads the bundle. n stores the finished
 * context, gives it to the dev support object and posts it with the listeners to the UI thread.
 * moveToResumed resumes the stored context with the current activity.
 */
package app.dispatch2;

import android.app.Activity;
import android.content.Context;

import app.runtime.RuntimeFactory;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JSExceptionHandler;
import com.facebook.react.bridge.JavaScriptExecutor;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.common.LifecycleState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import n4.d_2;
import startup.ContextInitParams;
import com.facebook.react.ReactPackage;

/**
 * The React instance manager: creates the React context over the app's packages, keeping their
 * native modules and view managers, then sets it up.
 */
public class InstanceManager {
    public final Context context;
    public final List<ReactPackage> packages;
    public final List contextListeners = new ArrayList();
    public final List nativeModules = new ArrayList();
    public final List viewManagers = new ArrayList();
    /** A teardown is running; context creation waits on this value's monitor until it is false. */
    public volatile Boolean w = false;
    /** Context creation has started. */
    public volatile boolean v;
    /** The thread that builds the context. */
    public volatile Thread d;
    public final JSExceptionHandler j;
    public volatile ReactContext currentContext;
    public LifecycleState lifecycleState = LifecycleState.BEFORE_CREATE;
    public Activity currentActivity;
    /** A creation asked for while another ran; started once that one is done. */
    public volatile ContextInitParams pendingParams;
    public d_2 devSupport;

    public InstanceManager(Context context, List<ReactPackage> packages, JSExceptionHandler j) {
        this.context = context;
        this.packages = packages;
        this.j = j;
    }

    public ReactContext getCurrentContext() {
        return currentContext;
    }

    /** Starts creating the initial context: the app's bundle on the Hermes executor (factory mode 23). */
    public void startContextCreation() {
        // Set before the request, so the flag is up even when the request only waits as pending.
        v = true;
        startContextCreation(new ContextInitParams(new RuntimeFactory(23), new JSBundleLoader("assets://index.android.bundle")));
    }

    /**
     * On the UI thread: starts creating the context on a new thread (DispatchTask kind 0), or keeps
     * the params while a creation runs.
     */
    public void startContextCreation(ContextInitParams params) {
        UiThreadUtil.assertOnUiThread();
        // A request made while d is set replaces any earlier pending one, so only the latest
        // params wait.
        if (d != null) {
            pendingParams = params;
            return;
        }
        d = new Thread(null, new DispatchTask(0, this, params), "create_react_context");
        d.start();
    }

    /** Builds the context: each package's native modules and view managers, kept for it, then the bundle. */
    public BridgeReactContext b(JavaScriptExecutor executor, JSBundleLoader loader) {
        BridgeReactContext reactContext = new BridgeReactContext(context);
        // Cleared first, so a rebuild does not keep the previous context's modules and view
        // managers.
        nativeModules.clear();
        viewManagers.clear();
        for (ReactPackage reactPackage : packages) {
            for (Object module : reactPackage.createNativeModules(reactContext)) {
                reactContext.modules.put(module.getClass(), module);
                nativeModules.add(module);
            }
            viewManagers.addAll(reactPackage.createViewManagers(reactContext));
        }
        // The script loads only after every module is registered; if loading throws, the context
        // is neither marked active nor returned.
        loader.loadScript(executor);
        reactContext.active = true;
        return reactContext;
    }

    public void n(BridgeReactContext reactContext) {
        // A null context throws here, before any field or listener is touched.
        currentContext = Objects.requireNonNull(reactContext);
        if (devSupport != null) {
            devSupport.p = reactContext;
        }
        // The listeners are copied to an array first, so listeners added after this call are not
        // in the posted runnable.
        UiThreadUtil.runOnUiThread(new ParameterizedRunnable(this, contextListeners.toArray(new ContextListener[0]), reactContext, 0));
    }

    /** Resumes the current context when forced or not yet resumed; the manager is resumed after. */
    public synchronized void moveToResumed(boolean force) {
        // For example, when the manager is already RESUMED and force is false, onHostResume is
        // skipped; with no context, the state still becomes RESUMED.
        if (currentContext != null && (force || lifecycleState != LifecycleState.RESUMED)) {
            currentContext.onHostResume(currentActivity);
        }
        lifecycleState = LifecycleState.RESUMED;
    }
}
