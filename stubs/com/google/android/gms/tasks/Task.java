// Stand-in for Play services' task: the result or failure of a finished call, and listeners for them.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

import tasks.FailureListener;
import tasks.SuccessListener;

public class Task {
    public Object result;
    public Exception exception;

    // A finished call's listener runs at once on its executor.
    public Task b(Executor executor, FailureListener listener) {
        if (exception != null) {
            executor.execute(() -> listener.onFailure(exception));
        }
        return this;
    }

    public Task c(Executor executor, SuccessListener listener) {
        if (exception == null) {
            executor.execute(() -> listener.onSuccess(result));
        }
        return this;
    }

    public Exception e() {
        return exception;
    }

    public Object f() {
        return result;
    }
}
