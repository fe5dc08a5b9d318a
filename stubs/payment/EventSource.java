// Stand-in for the payment SDK's event source.
package payment;

public class EventSource {
}
