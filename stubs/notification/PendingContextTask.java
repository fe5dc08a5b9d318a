// Stand-in for the push notification library's wait for the React context: once it is ready, leaves
// the instance manager's listeners and runs its task again.
package notification;

import app.dispatch2.ContextListener;
import app.dispatch2.InstanceManager;

import com.facebook.react.bridge.ReactApplicationContext;

public class PendingContextTask implements ContextListener {
    private final Runnable task;
    private final InstanceManager manager;
    public final int mode;

    public PendingContextTask(Runnable task, InstanceManager manager, int mode) {
        this.task = task;
        this.manager = manager;
        this.mode = mode;
    }

    @Override
    public void onContextReady(ReactApplicationContext context) {
        manager.contextListeners.remove(this);
        task.run();
    }
}
