// Stand-in for React Native's UI implementation: its shadow node registry (nodes by tag, root tags,
// the thread guard), filled on the native-modules thread.
package com.facebook.react.uimanager;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import app.runnable.TaskRunnable;

import com.facebook.react.bridge.ReactContext;

import holder.Triple;
import threading.ThreadGuard;

public class Z_2 {
    public final Triple d = new Triple(new SparseArray<G_2>(), new SparseBooleanArray(), new ThreadGuard());

    public void registerRootView(ReactContext context, H_2 root) {
        context.runOnNativeModulesQueueThread(new TaskRunnable(23, this, root));
    }
}
