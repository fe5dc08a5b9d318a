// Stand-in for the payment SDK's event around a script bridge.
package payment;

public class EventWrapper {
    public final JsBridge bridge;

    public EventWrapper(JsBridge bridge) {
        this.bridge = bridge;
    }
}
