/*
 * Builds every measurement component at construction, passing each one this runtime, and owns the
 * main-looper handler that all posted work runs on. Components reach each other through its
 * fields, and the worker-thread check compares the caller's looper with that handler's looper.
 */
package app.runnable;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import component.MeasurementComponent;

import java.util.ArrayList;
import java.util.List;

import measurement.Clock;

/** The measurement runtime: its components, clock and worker (the main looper). */
public class MeasurementRuntime {
    public final Context context;
    public Clock clock = Clock.SYSTEM;
    /**
     * Because the handler is bound to the main looper, the worker is the main thread and posted
     * tasks run there in FIFO order.
     */
    public final Handler worker = new Handler(Looper.getMainLooper());
    public final MeasurementLog log = new MeasurementLog();
    /**
     * Field initializers run before the constructor body, so context is still null while these
     * components are built, and their constructors must not use it.
     */
    public final MeasurementPrefs prefs = new MeasurementPrefs(this);
    public final MeasurementUtils utils = new MeasurementUtils(this);
    public final MeasurementFrontend frontend = new MeasurementFrontend(this);
    public final MeasurementComponent session = new MeasurementComponent(this);
    public final MeasurementEngine engine = new MeasurementEngine(this);
    private final IdentityStore identityStore = new IdentityStore();
    private final ServiceClient serviceClient = new ServiceClient(this);
    public final boolean initialized;

    public MeasurementRuntime(Context context) {
        this.context = context;
        // Set only after every field initializer has run, so it becomes true once construction
        // completes.
        initialized = true;
    }

    public static void checkComponent(MeasurementComponent component) {
        MeasurementService.checkActive(component);
    }

    public static void checkUtils(MeasurementUtils utils) {
        MeasurementService.checkActive(utils);
    }

    public static void checkLog(MeasurementLog log) {
        MeasurementService.checkActive(log);
    }

    public IdentityStore getIdentityStore() {
        return identityStore;
    }

    public ServiceClient getServiceClient() {
        return serviceClient;
    }

    public void checkWorkerThread() {
        // Throws from any thread whose looper is not the main looper, including a thread that has
        // no looper at all.
        if (Looper.myLooper() != worker.getLooper()) {
            throw new IllegalStateException("Not on the measurement worker thread");
        }
    }

    /** Runs the tasks in order, leaving the list empty. */
    static void runAll(List<Runnable> tasks) {
        // The list is copied and cleared first, so a task that queues more work adds to the
        // emptied list for a later run. If a task throws, the remaining tasks are skipped, and
        // they have already been cleared.
        List<Runnable> due = new ArrayList<>(tasks);
        tasks.clear();
        for (Runnable task : due) {
            task.run();
        }
    }

    public void post(Runnable task) {
        // Handler.post appends the task to the main queue; it never runs inline.
        worker.post(task);
    }
}
