// Stand-in for a sequential executor: queued tasks run one at a time through one worker on its executor.
package concurrent;

import app.runnable.TaskRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class SerialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    /** 1 idle, 3 worker queued, 4 worker running. */
    public int workerState = 1;
    public long workerRunCount;
    private final Executor executor;
    private final TaskRunnable worker = new TaskRunnable(this);

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (workerState != 1) {
                return;
            }
            workerState = 3;
        }
        // Unlike Guava's SequentialExecutor, nothing here catches a rejection from the executor,
        // so the task stays queued.
        executor.execute(worker);
    }
}
