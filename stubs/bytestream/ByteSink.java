// Stand-in for the stream library's sink.
package bytestream;

import java.io.Closeable;
import java.io.IOException;

public interface ByteSink extends Closeable {
    void write(SegmentBuffer source, long byteCount) throws IOException;
}
