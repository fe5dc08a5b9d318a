/*
 * Bridges Android's ServiceConnection callbacks to ServiceClient: a connection is passed to the
 * client directly, and a disconnect is posted to the runtime's worker.
 */
package app.runnable;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** The measurement service's connection: a bound service goes to the client, a disconnect to the worker. */
public class ServiceConnectionHandler implements ServiceConnection {
    public final ServiceClient client;

    public ServiceConnectionHandler(ServiceClient client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The cast requires the in-app binder type, so any other IBinder throws
        // ClassCastException.
        client.onConnected((MeasurementServiceBinder) binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ((MeasurementRuntime) client.runtime).post(new TaskRunnable(6, this, name));
    }
}
