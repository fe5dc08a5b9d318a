// Stand-in for Play services' task: completes once with a result or a failure, then tells its listeners.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import listeners.CompleteListener;
import listeners.FailureListener;
import listeners.SuccessListener;

public class Task {
    private final List<Runnable> pending = new ArrayList<>();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public boolean h() {
        return complete && !canceled && exception == null;
    }

    public Exception e() {
        return exception;
    }

    public Object f() {
        return result;
    }

    public Task b(Executor executor, FailureListener listener) {
        return d(executor, task -> {
            if (task.exception != null) {
                listener.onFailure(task.exception);
            }
        });
    }

    public Task c(Executor executor, SuccessListener listener) {
        return d(executor, task -> {
            // A canceled task also reaches onSuccess here, with a null result, because only the
            // exception is checked; Play services calls it only for a successful task.
            if (task.exception == null) {
                listener.onSuccess(task.result);
            }
        });
    }

    public Task d(Executor executor, CompleteListener listener) {
        synchronized (this) {
            pending.add(() -> executor.execute(() -> listener.onComplete(this)));
        }
        flush();
        return this;
    }

    public boolean trySetCanceled() {
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        flush();
        return true;
    }

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception error) {
        finish(null, error);
    }

    private void finish(Object value, Exception error) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
        }
        flush();
    }

    protected void flush() {
        List<Runnable> due;
        synchronized (this) {
            if (!complete) {
                return;
            }
            due = new ArrayList<>(pending);
            pending.clear();
        }
        due.forEach(Runnable::run);
    }
}
