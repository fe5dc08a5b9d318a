// Stand-in for React Native's context: its native modules by class, its JS modules, its native-modules
// queue, its host state.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.facebook.react.common.LifecycleState;

public class ReactContext extends ContextWrapper {
    public final Map<Class<?>, Object> modules = new HashMap<>();
    /** Calls made to JavaScript modules, each as the method's name and its arguments. */
    public final List<List<Object>> jsCalls = new ArrayList<>();
    /** The JS bundle is loaded and runs. */
    public volatile boolean active;
    public LifecycleState lifecycleState = LifecycleState.BEFORE_CREATE;
    public Activity currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    public <T> T getNativeModule(Class<T> type) {
        return type.cast(modules.get(type));
    }

    // No native-modules thread here: the queue is the main looper.
    public void runOnNativeModulesQueueThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public boolean hasActiveCatalystInstance() {
        return active;
    }

    // A JavaScript module is a proxy that records each call for the JS side.
    public <T> T getJSModule(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            List<Object> call = new ArrayList<>(Arrays.asList(args));
            call.add(0, method.getName());
            jsCalls.add(call);
            return null;
        }));
    }

    public void onHostResume(Activity activity) {
        // Notifies no lifecycle event listeners, unlike React Native, whose onHostResume calls
        // each registered listener's onHostResume.
        lifecycleState = LifecycleState.RESUMED;
        currentActivity = activity;
    }
}
