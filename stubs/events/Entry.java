// Stand-in for the payment SDK's listener entry: counts its notifications.
package events;

import listeners.Listener;

public class Entry implements Listener {
    public int notified;

    @Override
    public void notifyListener() {
        notified++;
    }
}
