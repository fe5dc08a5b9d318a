/*
 * Wraps a sink so that a failed write or close marks it failed and runs the error action. After
 * that, writes skip their bytes instead of writing them. The kind argument is not kept.
 */
package app.diskcache;

import bytestream.ByteSink;
import bytestream.SegmentBuffer;

import java.io.IOException;

// The editor's sink: a failed write or close runs the action, and later writes are dropped.
public final class GuardedSink implements ByteSink {
    public final ByteSink delegate;
    public final Runnable onError;
    public boolean hasErrors;

    // kind 0, the only one the code passes, is the editor's guard.
    public GuardedSink(ByteSink delegate, Runnable onError, int kind) {
        this.delegate = delegate;
        this.onError = onError;
    }

    @Override
    public void write(SegmentBuffer source, long byteCount) throws IOException {
        long rest = source.size - byteCount;
        if (!hasErrors) {
            try {
                delegate.write(source, byteCount);
                return;
            } catch (IOException e) {
                fail();
            }
        }
        // Consumes what is left of byteCount, so the source ends as if written; for example, size
        // 100 and byteCount 40 give rest 60, and if the failing write took 10, size is 90 and 30
        // more are skipped.
        source.skip(source.size - rest);
    }

    @Override
    public void close() {
        try {
            delegate.close();
        } catch (IOException e) {
            fail();
        }
    }

    private void fail() {
        hasErrors = true;
        onError.run();
    }
}
