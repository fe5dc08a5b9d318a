// Stand-in for the image pipeline's shared reference: the buffer closes when its last reference does.
package references;

import source.Source;

public final class BufferRef {
    public final Source value;
    private final int[] count;
    private boolean closed;

    private BufferRef(Source value, int[] count) {
        this.value = value;
        this.count = count;
    }

    public static BufferRef of(Source value) {
        return value == null ? null : new BufferRef(value, new int[] {1});
    }

    /**
     * Copies even a closed reference, unlike Fresco's clone, which requires a valid one.
     */
    public BufferRef copy() {
        synchronized (count) {
            count[0]++;
        }
        return new BufferRef(value, count);
    }

    public static void closeSafely(BufferRef ref) {
        if (ref == null) {
            return;
        }
        synchronized (ref.count) {
            if (ref.closed) {
                return;
            }
            ref.closed = true;
            if (--ref.count[0] > 0) {
                return;
            }
        }
        ref.value.close();
    }
}
