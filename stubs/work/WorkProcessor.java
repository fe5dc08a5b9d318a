// Stand-in for a work processor: runs each work item it is handed on its executor.
package work;

import app.runnable.TaskRunnable;

import java.util.concurrent.Executor;

import workitem.WorkItem;

public class WorkProcessor {
    private final Executor executor;

    public WorkProcessor(Executor executor) {
        this.executor = executor;
    }

    public void enqueue(WorkItem item) {
        executor.execute(new TaskRunnable(25, this, item));
    }

    public static void process(WorkProcessor processor, WorkItem item) {
        item.work.run();
        item.processed = true;
    }
}
