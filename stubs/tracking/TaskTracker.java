// Stand-in for a tracker of running tasks: counts those handed to an executor until each finishes.
package tracking;

import app.runnable.TaskRunnable;

import java.util.concurrent.Executor;

public class TaskTracker {
    public int running;

    public synchronized void submit(Executor executor, Runnable task) {
        running++;
        executor.execute(new TaskRunnable(18, this, task));
    }

    public synchronized void onFinished() {
        running--;
        notifyAll();
    }
}
