// Stand-in for React Native's host: its pending reload, background executor, log and destroy task.
package com.facebook.react.runtime;

import android.util.Log;

import java.util.concurrent.Executor;

import deferred.Deferred;

public class ReactHostImpl {
    public Deferred y;
    public Executor e = Runnable::run;
    public Deferred destroyTask;

    public void k(String method, String message) {
        Log.d("ReactHost", method + ": " + message);
    }

    // Destroys once; later calls get the same task.
    public synchronized Deferred g(String reason, Exception error) {
        if (destroyTask == null) {
            destroyTask = new Deferred();
            destroyTask.set(null);
        }
        return destroyTask;
    }
}
