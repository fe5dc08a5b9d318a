// Stand-in for the HTTP client's task runner: jobs queued for its executor.
package concurrent;

import common.ExecutorHolder;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public class TaskRunner {
    public static final Logger LOG = Logger.getLogger(TaskRunner.class.getName());
    public final ExecutorHolder scheduler;
    final ArrayDeque<Job> queue = new ArrayDeque<>();

    public TaskRunner(ExecutorHolder scheduler) {
        this.scheduler = scheduler;
    }

    public synchronized void add(Job job) {
        queue.add(job);
    }

    // The caller holds this runner's lock.
    public Job poll() {
        return queue.poll();
    }

    public static void runTask(TaskRunner runner, Job job) {
        // Only runs the work; OkHttp also renames the thread and reschedules the task.
        job.work.run();
    }
}
