// Stand-in for the HTTP library's utilities: discarding the rest of a body.
package httputil;

import bytestream.ByteSource;
import bytestream.SegmentBuffer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class HttpUtils {
    // Reads the rest of source for at most 100 of timeUnit; true when it reached the end in time.
    public static boolean discard(ByteSource source, TimeUnit timeUnit) {
        long deadline = System.nanoTime() + timeUnit.toNanos(100);
        SegmentBuffer skipped = new SegmentBuffer();
        try {
            while (source.read(skipped, 8192) != -1) {
                skipped.skip(skipped.size);
                if (System.nanoTime() - deadline > 0) {
                    return false;
                }
            }
            return System.nanoTime() - deadline <= 0;
        } catch (IOException e) {
            return false;
        }
    }
}
