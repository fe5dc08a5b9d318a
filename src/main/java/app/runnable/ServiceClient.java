/*
 * Runs work against the in-app MeasurementServiceBinder on the worker thread. runWhenConnected
 * runs a task immediately if a service is bound; otherwise it queues the task and calls reconnect.
 * reconnect posts a connection callback to the worker, and onConnected stores the binder and
 * drains the queue in order. The connecting flag keeps overlapping reconnect calls to a single
 * posted callback.
 */
package app.runnable;

import android.content.ComponentName;

import component.MeasurementComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The measurement service's client: binds the in-app service on the worker, queues work until it
 * is connected and reconnects when it drops.
 */
public class ServiceClient extends MeasurementComponent {
    public final ServiceConnectionHandler connection = new ServiceConnectionHandler(this);
    private final List<Runnable> pending = new ArrayList<>();
    public MeasurementServiceBinder service;
    /** The service is Play services' rather than the in-app one. */
    public boolean remote;
    /**
     * Runtime clock time of the last successful service call, set by onServiceCallDone.
     */
    public long lastCallTime;
    /**
     * True from reconnect until onConnected, and it stops a second connection from being posted
     * while one is pending.
     */
    private boolean connecting;

    public ServiceClient(MeasurementRuntime runtime) {
        super(runtime);
    }

    public boolean isRemoteService() {
        return remote;
    }

    public MeasurementUtils getUtils() {
        return ((MeasurementRuntime) runtime).utils;
    }

    public void onServiceCallDone() {
        lastCallTime = ((MeasurementRuntime) runtime).clock.currentTimeMillis();
    }

    public void runWhenConnected(Runnable task) {
        checkWorkerThread();
        // For example, with no service, two tasks are both queued: the first call posts one
        // connection, and the second sees connecting and returns.
        if (service != null) {
            task.run();
        } else {
            pending.add(task);
            reconnect();
        }
    }

    public void refreshConsent(boolean reset) {
        // Kind 2 makes the ServiceTask send the stored consent through refresh.
        ServiceTask task = new ServiceTask(2);
        task.client = this;
        runWhenConnected(task);
    }

    public void reconnect() {
        if (connecting) {
            return;
        }
        connecting = true;
        MeasurementRuntime runtime = (MeasurementRuntime) this.runtime;
        ComponentName name = new ComponentName(runtime.context, MeasurementServiceBinder.class);
        // The connection is posted rather than run inline, so the caller finishes before the
        // binder is set, and queued tasks run in a later turn of the worker.
        runtime.post(() -> connection.onServiceConnected(name, new MeasurementServiceBinder()));
    }

    void onConnected(MeasurementServiceBinder binder) {
        checkWorkerThread();
        connecting = false;
        service = binder;
        // Tasks queued before the connection run now, in the order they arrived.
        MeasurementRuntime.runAll(pending);
    }

    public void sendCurrentScreen(ScreenInfo screen) {
        ((MeasurementRuntime) runtime).post(new TaskRunnable(5, this, screen));
    }
}
