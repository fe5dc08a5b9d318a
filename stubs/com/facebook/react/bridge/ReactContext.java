// Stand-in for React Native's context: its native modules by class and its native-modules queue.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class ReactContext extends ContextWrapper {
    public final Map<Class<?>, Object> modules = new HashMap<>();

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
}
