// Stand-in for Play services' task completion source: a task that can also be canceled, whose
// listener entries run as the task runnables.
package tasks;

import app.runnable.TaskRunnable;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import listeners.FailureListener;
import listeners.SuccessListener;

public class SettableTask extends Task {
    public final List<ListenerCall> listeners = new ArrayList<>();

    public static SettableTask call(Executor executor, Callable callable) {
        // Play services' Tasks.call rejects a null executor or callable at once; here a null
        // callable is handed on unchecked.
        SettableTask task = new SettableTask();
        executor.execute(new TaskRunnable(14, callable, task));
        return task;
    }

    public void flushIfComplete() {
        flush();
    }

    @Override
    protected void flush() {
        super.flush();
        List<ListenerCall> due;
        synchronized (this) {
            if (!complete) {
                return;
            }
            due = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ListenerCall call : due) {
            call.fire(this, !canceled && exception == null);
        }
    }

    private SettableTask add(ListenerCall call) {
        synchronized (this) {
            listeners.add(call);
        }
        flush();
        return this;
    }

    @Override
    public Task b(Executor executor, FailureListener listener) {
        return add(new ListenerCall(executor, listener));
    }

    @Override
    public Task c(Executor executor, SuccessListener listener) {
        return add(new ListenerCall(executor, listener));
    }

    // returnsTask: the continuation returns a task whose outcome becomes the new task's.
    public SettableTask continueWith(Executor executor, Continuation continuation, boolean returnsTask) {
        ContinuationListener listener = new ContinuationListener(executor, continuation, returnsTask);
        add(new ListenerCall(DefaultExecutors.direct, (CompletionListener) listener));
        return listener.task;
    }

    public SettableTask onSuccessTask(Executor executor, SuccessTaskContinuation continuation) {
        SettableTask next = new SettableTask();
        add(new ListenerCall(executor, continuation, next));
        return next;
    }

    @Override
    public synchronized Object f() {
        if (canceled) {
            throw new CancellationException("Task is already canceled.");
        }
        if (exception != null) {
            throw new TaskExecutionException(exception);
        }
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        return result;
    }
}
