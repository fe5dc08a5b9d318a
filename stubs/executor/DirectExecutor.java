// Stand-in for Play services' direct executor: runs each task on the calling thread.
package executor;

import java.util.concurrent.Executor;

public class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
