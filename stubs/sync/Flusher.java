// Stand-in for the analytics library's engagement flusher and its uploader.
package sync;

import measurement.Uploader;

public class Flusher {
    public long startTime;
    public final Object uploader = new Uploader(this);

    public void start(long time, boolean force, boolean notify) {
        startTime = time;
    }
}
