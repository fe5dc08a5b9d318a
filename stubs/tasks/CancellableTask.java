// Stand-in for the tasks library's task with pending work guarded by a lock.
package tasks;

public class CancellableTask {
    public final Object lock = new Object();
    public Object task;
}
