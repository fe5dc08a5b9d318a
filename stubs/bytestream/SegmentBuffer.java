// Stand-in for the stream library's segmented byte buffer; okio's Buffer holds the bytes.
package bytestream;

import java.io.EOFException;

import okio.Buffer;

public final class SegmentBuffer {
    final Buffer data = new Buffer();
    public long size;

    public void copyTo(SegmentBuffer out, long offset, long byteCount) {
        data.copyTo(out.data, offset, byteCount);
        out.sync();
    }

    public void skip(long byteCount) throws EOFException {
        data.skip(byteCount);
        sync();
    }

    void sync() {
        size = data.size();
    }
}
