// Stand-in for the image pipeline's encoded image: holds its own reference to the buffer.
package images;

import references.BufferRef;

public class StoredImage {
    public final BufferRef ref;

    public StoredImage(BufferRef ref) {
        this.ref = ref.copy();
    }

    public void close() {
        BufferRef.closeSafely(ref);
    }
}
