// Stand-in for Firebase's event publisher, which its component runtime hands in.
package eventbus;

public interface EventPublisher {
    void publish(PublisherEvent event);
}
