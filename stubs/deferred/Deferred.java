// Stand-in for React Native's task: a result set once, with continuations run on their executors.
package deferred;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import reload.ReloadCallback;

public class Deferred {
    public Object result;
    public boolean done;
    private final List<Runnable> waiting = new ArrayList<>();

    public void set(Object value) {
        List<Runnable> ready;
        synchronized (this) {
            if (done) {
                return;
            }
            result = value;
            done = true;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable step : ready) {
            step.run();
        }
    }

    private void whenDone(Runnable step) {
        synchronized (this) {
            if (!done) {
                waiting.add(step);
                return;
            }
        }
        step.run();
    }

    // The returned task settles with the task the callback gives.
    public Deferred then(ReloadCallback callback, Executor executor) {
        Deferred next = new Deferred();
        whenDone(() -> executor.execute(() -> {
            // A throwing callback here leaves next unsettled; React Native's Task would fail it
            // with the exception.
            Deferred inner = callback.then(this);
            inner.whenDone(() -> next.set(inner.result));
        }));
        return next;
    }
}
