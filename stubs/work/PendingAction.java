// Stand-in for a deferred action of the UI library: runs its work when executed.
package work;

public class PendingAction {
    private final Runnable work;

    public PendingAction(Runnable work) {
        this.work = work;
    }

    public void execute() {
        work.run();
    }
}
