// Stand-in for React Native's single-thread asserter: the first thread that asks is the only one allowed.
package threading;

public class ThreadGuard {
    private Thread thread;

    public synchronized void assertOnThread() {
        Thread current = Thread.currentThread();
        if (thread == null) {
            thread = current;
        } else if (thread != current) {
            throw new AssertionError("Expected to be called from " + thread.getName());
        }
    }
}
