// Stand-in for the support library's media session: it keeps the queue it publishes.
package android.support.v4.media.session;

import java.util.ArrayList;
import java.util.List;

public class q_2 {
    public List<MediaSessionCompat$QueueItem> queue = new ArrayList<>();

    public void U(List<MediaSessionCompat$QueueItem> queue) {
        this.queue = queue;
    }
}
