// Stand-in for React Native's context: its native modules by class, its native-modules queue, its host state.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import com.facebook.react.common.LifecycleState;

public class ReactContext extends ContextWrapper {
    public final Map<Class<?>, Object> modules = new HashMap<>();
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

    public void onHostResume(Activity activity) {
        lifecycleState = LifecycleState.RESUMED;
        currentActivity = activity;
    }
}
