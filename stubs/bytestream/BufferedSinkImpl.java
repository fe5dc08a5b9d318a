// Stand-in for the stream library's buffered sink: bytes gather in a buffer and go on to the sink.
package bytestream;

import java.io.IOException;

public final class BufferedSinkImpl implements BufferedByteSink {
    private final ByteSink sink;
    private final SegmentBuffer buffer = new SegmentBuffer();
    private boolean closed;

    public BufferedSinkImpl(ByteSink sink) {
        this.sink = sink;
    }

    @Override
    public SegmentBuffer buffer() {
        return buffer;
    }

    @Override
    public void emitCompleteSegments() throws IOException {
        // No closed check here, where okio's RealBufferedSink throws IllegalStateException after
        // close.
        long byteCount = buffer.data.completeSegmentByteCount();
        if (byteCount > 0) {
            sink.write(buffer, byteCount);
        }
    }

    // Writes what is left, then closes the sink; a second call does nothing.
    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        try {
            if (buffer.size > 0) {
                sink.write(buffer, buffer.size);
            }
        } finally {
            sink.close();
        }
    }
}
