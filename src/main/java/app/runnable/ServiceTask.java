/*
 * A Runnable that reads the stored consent string, sends it to the client's bound service, and
 * then records the call time. Both client and client.service must be set before it runs.
 */
package app.runnable;

import android.os.RemoteException;

/** Work the service client runs once connected: 1 sends the stored DMA consent, 2 refreshes it. */
public class ServiceTask implements Runnable {
    public final int kind;
    public ServiceClient client;

    public ServiceTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // The value is read when the task runs, not when it is queued, so a task that waited sends
        // the latest value; it is null when nothing is stored.
        String consent = client.getPrefs().getPreferences().getString("dma_consent_settings", null);
        try {
            // Any kind other than 1 takes the refresh path.
            if (kind == 1) {
                client.service.setDmaConsent(consent);
            } else {
                client.service.refresh(consent);
            }
            client.onServiceCallDone();
        } catch (RemoteException e) {
            client.getLog().error.logValue(e, "Failed to send consent to the service");
        }
    }
}
