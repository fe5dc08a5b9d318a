// Stand-in for Play services' continuation: runs on its executor once the antecedent task completes,
// and completes its own task.
package tasks;

import app.runnable.TaskRunnable;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class ContinuationListener implements CompletionListener, SuccessListener, FailureListener, CancellationListener {
    private final Executor executor;
    private final boolean returnsTask;
    public final Continuation continuation;
    public final SettableTask task = new SettableTask();

    public ContinuationListener(Executor executor, Continuation continuation, boolean returnsTask) {
        this.executor = executor;
        this.continuation = continuation;
        this.returnsTask = returnsTask;
    }

    @Override
    public void onComplete(Task antecedent) {
        executor.execute(new TaskRunnable(returnsTask ? 9 : 8, this, antecedent));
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
