// Stand-in for the stream library's sink over an OutputStream; okio writes the stream.
package bytestream;

import java.io.IOException;
import java.io.OutputStream;

import okio.Okio;
import okio.Sink;

public final class OutputStreamSink implements ByteSink {
    private final Sink sink;

    public OutputStreamSink(OutputStream out) {
        this.sink = Okio.sink(out);
    }

    @Override
    public void write(SegmentBuffer source, long byteCount) throws IOException {
        try {
            sink.write(source.data, byteCount);
        } finally {
            source.sync();
        }
    }

    @Override
    public void close() throws IOException {
        sink.close();
    }
}
