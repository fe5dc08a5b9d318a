// Stand-in for the image library's reference queue dispatcher: hands each queued reference on.
package messaging;

import java.lang.ref.ReferenceQueue;
import java.util.function.Consumer;

public class MessageDispatcher {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public volatile boolean stopped;
    final Consumer<Message> handler;

    public MessageDispatcher(Consumer<Message> handler) {
        this.handler = handler;
    }

    public void handle(Message message) {
        handler.accept(message);
    }
}
