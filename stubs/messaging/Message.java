// Stand-in for the image library's queued resource reference.
package messaging;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class Message extends WeakReference<Object> {
    public Message(Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
    }
}
