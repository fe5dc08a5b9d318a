/*
 * Copies a network body into a cache writer's sink as it is read. Each read forwards to the
 * source, then appends the same bytes to cacheBody. End of stream closes cacheBody, while a read
 * error or an unfinished close aborts the writer. cacheRequestClosed makes sure the writer is
 * finished at most once.
 */
package app.diskcache;

import bytestream.BufferedByteSink;
import bytestream.BufferedByteSource;
import bytestream.BufferedSinkImpl;
import bytestream.ByteSource;
import bytestream.SegmentBuffer;
import bytestream.StreamTimeout;

import checks.NullChecks;

import httputil.HttpUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

// Passes reads through from the network source and copies each chunk into the cache body.
public final class CacheTeeSource implements ByteSource {
    public final BufferedByteSource source;

    public final CacheWriter cacheWriter;

    public final BufferedByteSink cacheBody;
    public boolean cacheRequestClosed;

    public CacheTeeSource(BufferedByteSource source, CacheWriter cacheWriter, BufferedSinkImpl cacheBody) {
        this.source = source;
        this.cacheWriter = cacheWriter;
        this.cacheBody = cacheBody;
    }

    @Override
    public final void close() throws IOException {
        // Abort only when HttpUtils.discard reports that the rest of the body was not consumed.
        if (!this.cacheRequestClosed && !HttpUtils.discard(this, TimeUnit.MILLISECONDS)) {
            this.cacheRequestClosed = true;
            this.cacheWriter.abort();
        }
        this.source.close();
    }

    @Override
    public final long read(SegmentBuffer sink, long byteCount) throws IOException {
        NullChecks.checkParameter(sink, "sink");
        long read;
        try {
            read = this.source.read(sink, byteCount);
        } catch (IOException e) {
            if (!this.cacheRequestClosed) {
                this.cacheRequestClosed = true;
                this.cacheWriter.abort();
            }
            throw e;
        }
        BufferedByteSink cacheBody = this.cacheBody;
        if (read == -1) {
            if (!this.cacheRequestClosed) {
                this.cacheRequestClosed = true;
                cacheBody.close();
            }
            return -1L;
        }
        // The new bytes sit at the end of sink: if it held 10 bytes and 5 were read, size is 15
        // and bytes 10 to 14 are copied.
        sink.copyTo(cacheBody.buffer(), sink.size - read, read);
        // Pushes full segments to the cache file now instead of holding them until close.
        cacheBody.emitCompleteSegments();
        return read;
    }

    @Override
    public final StreamTimeout timeout() {
        return this.source.timeout();
    }
}
