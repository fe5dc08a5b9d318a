// Stand-in for the HTTP client's task: its queue and its work.
package concurrent;

public class Job {
    public final TaskInfo info;
    final Runnable work;

    public Job(TaskInfo info, Runnable work) {
        this.info = info;
        this.work = work;
    }
}
