// Stand-in for the analytics library's uploader: sends what its flusher has flushed so far.
package measurement;

import sync.Flusher;

public class Uploader {
    final Flusher source;
    public long uploadedUpTo;

    public Uploader(Flusher source) {
        this.source = source;
    }

    public void upload() {
        uploadedUpTo = source.startTime;
    }
}
