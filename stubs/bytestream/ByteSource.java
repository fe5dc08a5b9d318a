// Stand-in for the stream library's source.
package bytestream;

import java.io.Closeable;
import java.io.IOException;

public interface ByteSource extends Closeable {
    long read(SegmentBuffer sink, long byteCount) throws IOException;

    StreamTimeout timeout();
}
