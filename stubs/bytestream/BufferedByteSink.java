// Stand-in for the stream library's buffered sink.
package bytestream;

import java.io.Closeable;
import java.io.IOException;

public interface BufferedByteSink extends Closeable {
    SegmentBuffer buffer();

    void emitCompleteSegments() throws IOException;
}
