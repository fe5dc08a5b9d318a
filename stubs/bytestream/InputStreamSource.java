// Stand-in for the stream library's source over an InputStream; okio reads the stream.
package bytestream;

import java.io.IOException;
import java.io.InputStream;

import okio.Okio;
import okio.Source;

public final class InputStreamSource implements ByteSource {
    private final Source source;
    private final StreamTimeout timeout = new StreamTimeout();

    public InputStreamSource(InputStream in) {
        this.source = Okio.source(in);
    }

    @Override
    public long read(SegmentBuffer sink, long byteCount) throws IOException {
        timeout.throwIfReached();
        try {
            // Okio.source reads with its own Timeout, so the one timeout() returns is checked only
            // above.
            return source.read(sink.data, byteCount);
        } finally {
            sink.sync();
        }
    }

    @Override
    public StreamTimeout timeout() {
        return timeout;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
