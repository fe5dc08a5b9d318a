// Stand-in for the analytics library's "app went to the background" event.
package measurement;

import app.bridge.MultiTypeHolder;

public class BackgroundEvent {
    public final MultiTypeHolder holder;
    public final long time;
    public final Long timestamp;

    public BackgroundEvent(MultiTypeHolder holder, long time, Long timestamp) {
        this.holder = holder;
        this.time = time;
        this.timestamp = timestamp;
    }
}
