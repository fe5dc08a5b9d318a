// Stand-in for Play services' continuation: runs on its executor once the antecedent task completes,
// and completes its own task.
package tasks;

import app.runnable.TaskRunnable;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class ContinuationListener extends ListenerCall implements CompletionListener {
    private final boolean returnsTask;
    public final Continuation continuation;

    public ContinuationListener(Executor executor, Continuation continuation, boolean returnsTask) {
        super(executor, new SettableTask());
        this.continuation = continuation;
        this.returnsTask = returnsTask;
    }

    @Override
    public void onComplete(Task antecedent) {
        executor.execute(new TaskRunnable(returnsTask ? 9 : 8, this, antecedent));
    }
}
