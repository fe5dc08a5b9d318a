/*
 * An in-process Binder whose methods just record what they are sent: the latest screen and
 * package, the latest consent string, and a count of refreshes.
 */
package app.runnable;

import android.os.Binder;
import android.os.RemoteException;

/** The in-app measurement service: keeps the current screen and the consent it is sent. */
public class MeasurementServiceBinder extends Binder {
    public ScreenInfo screen;
    public String packageName;
    public String dmaConsent;
    public int refreshes;

    public void setCurrentScreen(long id, String name, String screenClass, String packageName) throws RemoteException {
        // Each call replaces the previous screen, so only the latest one is kept.
        screen = new ScreenInfo(id, name, screenClass);
        this.packageName = packageName;
    }

    public void setDmaConsent(String settings) throws RemoteException {
        dmaConsent = settings;
    }

    /** Older services take consent only with a refresh of everything they hold. */
    public void refresh(String settings) throws RemoteException {
        // Stores the consent just as setDmaConsent does, and also counts the call, so refreshes
        // shows how many full refreshes were requested.
        refreshes++;
        dmaConsent = settings;
    }
}
