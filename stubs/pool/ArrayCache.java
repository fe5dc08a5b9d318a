// Stand-in for Glide's array pool: arrays kept by size, trimmed from the least recently used.
package pool;

import android.util.LruCache;

public class ArrayCache extends LruCache<Integer, byte[]> {
    public ArrayCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(Integer size, byte[] array) {
        return array.length;
    }
}
