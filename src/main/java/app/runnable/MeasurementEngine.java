/*
 * A component over MeasurementRuntime that replays its queued tasks on the worker and posts new
 * work to the runtime's handler.
 */
package app.runnable;

import component.MeasurementComponent;

import java.util.List;

/** The measurement engine: runs the tasks handed to it on the worker, in order. */
public class MeasurementEngine extends MeasurementComponent {
    public List<Runnable> pendingTasks;

    public MeasurementEngine(MeasurementRuntime runtime) {
        super(runtime);
    }

    public void ensureStarted() {
        checkInitialized();
    }

    /**
     * Returns the runtime held by the base class, cast back to MeasurementRuntime.
     */
    public MeasurementRuntime getScheduler() {
        return (MeasurementRuntime) runtime;
    }

    public void runPendingTasks() {
        checkWorkerThread();
        // Until a list is assigned there is nothing to run.
        if (pendingTasks == null) {
            return;
        }
        // runAll empties the list before running it, so tasks added during the run wait for the
        // next call.
        MeasurementRuntime.runAll(pendingTasks);
    }

    public void submit(Runnable task) {
        ((MeasurementRuntime) runtime).post(new TaskRunnable(7, task, this));
    }
}
