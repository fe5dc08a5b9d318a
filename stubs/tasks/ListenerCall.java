// Stand-in for Play services' listener entries of a task: a listener with its executor and lock, or a
// continuation with the task it completes.
package tasks;

import app.runnable.TaskRunnable;

import java.util.concurrent.Executor;

import listeners.FailureListener;
import listeners.SuccessListener;

public class ListenerCall implements SuccessListener, FailureListener, CancellationListener {
    final Executor executor;
    private final int kind;
    public final Object target;
    public Object listener;
    public final SettableTask task;

    public ListenerCall(Executor executor, CompletionListener listener) {
        this(executor, listener, 10, new Object(), null);
    }

    public ListenerCall(Executor executor, FailureListener listener) {
        this(executor, listener, 11, new Object(), null);
    }

    public ListenerCall(Executor executor, SuccessListener listener) {
        this(executor, listener, 12, new Object(), null);
    }

    public ListenerCall(Executor executor, CancellationListener listener) {
        this(executor, listener, 0, new Object(), null);
    }

    public ListenerCall(Executor executor, SuccessTaskContinuation continuation, SettableTask task) {
        this(executor, null, 13, continuation, task);
    }

    // For a continuation, which completes its task itself.
    ListenerCall(Executor executor, SettableTask task) {
        this(executor, null, -1, null, task);
    }

    private ListenerCall(Executor executor, Object listener, int kind, Object target, SettableTask task) {
        this.executor = executor;
        this.listener = listener;
        this.kind = kind;
        this.target = target;
        this.task = task;
    }

    // Completion listeners and continuations always run; the others only on their outcome.
    void fire(SettableTask done, boolean succeeded) {
        if (kind == 0) {
            if (done.canceled) {
                executor.execute(this::cancel);
            }
        } else if (kind == 11 ? !succeeded && !done.canceled : kind != 12 || succeeded) {
            executor.execute(new TaskRunnable(kind, this, done));
        }
    }

    private void cancel() {
        synchronized (target) {
            if (listener != null) {
                ((CancellationListener) listener).onCanceled();
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        task.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        task.setException(e);
    }

    @Override
    public void onCanceled() {
        task.trySetCanceled();
    }
}
