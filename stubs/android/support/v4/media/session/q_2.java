// Stand-in for the support library's media session: it keeps the queue it publishes. Built from
// providers, it is also an object graph node.
package android.support.v4.media.session;

import app.inject.Factory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public class q_2 extends Factory {
    public List<MediaSessionCompat$QueueItem> queue = new ArrayList<>();

    public q_2() {
    }

    public q_2(Provider<?> client, Provider<?> source, Provider<?> config, int mode) {
        super(client, source, config, mode);
    }

    public void U(List<MediaSessionCompat$QueueItem> queue) {
        this.queue = queue;
    }
}
