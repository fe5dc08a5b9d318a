// Stand-in for the stream library's source that forwards to another.
package bytestream;

import java.io.IOException;

public class ForwardingByteSource implements ByteSource {
    public final ByteSource delegate;

    public ForwardingByteSource(ByteSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(SegmentBuffer sink, long byteCount) throws IOException {
        return delegate.read(sink, byteCount);
    }

    @Override
    public StreamTimeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
