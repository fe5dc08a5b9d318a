// Stand-in for the tasks library's completion source: completes once with a value or a failure.
package X6;

public class i {
    public Object result;
    public Exception failure;
    public boolean complete;

    public synchronized void b(Object result) {
        complete();
        this.result = result;
    }

    public synchronized void a(Exception failure) {
        complete();
        this.failure = failure;
    }

    public synchronized boolean trySetResult(Object result) {
        if (complete) {
            return false;
        }
        b(result);
        return true;
    }

    private void complete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
    }
}
