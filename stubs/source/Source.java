// Stand-in for the image pipeline's pooled byte buffer.
package source;

import java.io.Closeable;

public class Source implements Closeable {
    public final byte[] bytes;
    public boolean closed;

    public Source(byte[] bytes) {
        this.bytes = bytes;
    }

    public void close() {
        closed = true;
    }
}
