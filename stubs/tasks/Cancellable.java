// Stand-in for the tasks library's cancellable work.
package tasks;

public class Cancellable {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
