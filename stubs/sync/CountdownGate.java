// Stand-in for the tasks library's countdown over several tasks: finishes when every one has counted down.
package sync;

public class CountdownGate {
    public final Object lock = new Object();
    public long remaining;
    public boolean cancelled;
    public Exception failure;
    public boolean finished;

    public CountdownGate(long remaining) {
        this.remaining = remaining;
    }

    public void finish() {
        finished = true;
    }
}
