// Stand-in for a serial executor: runs queued tasks one at a time on its executor.
package h;

import app.dispatch2.DispatchTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class z_2 implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public z_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable runnable) {
        tasks.add(new DispatchTask(23, this, runnable));
        if (active == null) {
            a();
        }
    }

    public synchronized void a() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
