// Stand-in for the stream library's sink that drops what it is given.
package bytestream;

import java.io.IOException;

public final class DiscardingSink implements ByteSink {
    @Override
    public void write(SegmentBuffer source, long byteCount) throws IOException {
        source.skip(byteCount);
    }

    @Override
    public void close() {
    }
}
