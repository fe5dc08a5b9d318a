// Stand-in for Firebase's published event around a payload.
package eventbus;

public final class PublisherEvent {
    public final Object payload;

    public PublisherEvent(Object payload) {
        this.payload = payload;
    }
}
