// Stand-in for the analytics library's worker job of one kind: registers a trigger.
package measurement;

public class WorkerRunnable implements Runnable {
    public final int kind;
    public SessionHelper helper;

    public WorkerRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        helper.registerTrigger();
    }
}
