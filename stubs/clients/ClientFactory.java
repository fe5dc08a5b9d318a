// Stand-in for the payment SDK's client: holds the state of the payment in progress.
package clients;

public class ClientFactory {
    public Object state;

    public void resetState(Object state) {
        this.state = state;
    }
}
