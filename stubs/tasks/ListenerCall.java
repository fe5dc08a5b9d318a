// Stand-in for Play services' listener entries of a task: a listener with its executor and lock, or a
// success continuation with the task it completes.
package tasks;

import app.runnable.TaskRunnable;

import java.util.concurrent.Executor;

public class ListenerCall implements SuccessListener, FailureListener, CancellationListener {
    private final Executor executor;
    private final int kind;
    public final Object target;
    public Object listener;
    private SettableTask task;

    public ListenerCall(Executor executor, CompletionListener listener) {
        this(executor, listener, 10, new Object());
    }

    public ListenerCall(Executor executor, FailureListener listener) {
        this(executor, listener, 11, new Object());
    }

    public ListenerCall(Executor executor, SuccessListener listener) {
        this(executor, listener, 12, new Object());
    }

    public ListenerCall(Executor executor, CancellationListener listener) {
        this(executor, listener, 0, new Object());
    }

    public ListenerCall(Executor executor, SuccessTaskContinuation continuation, SettableTask task) {
        this(executor, null, 13, continuation);
        this.task = task;
    }

    private ListenerCall(Executor executor, Object listener, int kind, Object target) {
        this.executor = executor;
        this.listener = listener;
        this.kind = kind;
        this.target = target;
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
