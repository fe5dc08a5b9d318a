// Stand-in for the image library's encoded image: its bytes until it is closed.
package images;

public class EncodedImageRef {
    public final byte[] bytes;
    public boolean closed;

    public EncodedImageRef(byte[] bytes) {
        this.bytes = bytes;
    }

    public static void closeSafely(EncodedImageRef image) {
        if (image != null) {
            image.closed = true;
        }
    }
}
