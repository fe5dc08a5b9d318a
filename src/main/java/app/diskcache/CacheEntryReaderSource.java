/*
 * Wraps a cache entry's reader stream so that closing it releases one hold on the entry under the
 * cache lock.
 */
package app.diskcache;

import bytestream.ForwardingByteSource;
import bytestream.InputStreamSource;

import java.io.IOException;

// Closing the entry's stream is a cache operation so that its reference count is decremented.
public final class CacheEntryReaderSource extends ForwardingByteSource {
    public final DiskCache cache;
    public final CacheEntry entry;
    public boolean closed;

    public CacheEntryReaderSource(InputStreamSource delegate, DiskCache cache, CacheEntry entry) {
        super(delegate);
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        if (this.closed) {
            return;
        }
        this.closed = true;
        DiskCache cache = this.cache;
        CacheEntry entry = this.entry;
        synchronized (cache) {
            int lockingSourceCount = entry.lockingSourceCount - 1;
            entry.lockingSourceCount = lockingSourceCount;
            if (lockingSourceCount == 0 && entry.zombie) {
                cache.removeEntry(entry);
            }
        }
    }
}
