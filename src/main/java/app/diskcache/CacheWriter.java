/*
 * Gives access to the sink for a cached body, or abandons that write.
 */
package app.diskcache;

import bytestream.ByteSink;

public interface CacheWriter {
    void abort();

    ByteSink body();
}
