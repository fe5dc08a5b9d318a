// Stand-in for the payment SDK's listener.
package listeners;

public interface Listener {
    void notifyListener();
}
