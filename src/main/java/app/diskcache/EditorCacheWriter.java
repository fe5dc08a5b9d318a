/*
 * Writes through the editor's sink for file 1 and ends the edit once: close closes the sink and
 * commits, while abort closes it quietly and aborts. finish decides which of the two runs.
 */
package app.diskcache;

import bytestream.ByteSink;
import bytestream.SegmentBuffer;

import java.io.IOException;

// The cache's writer over one editor: its body writes the entry's body file and commits on close.
public final class EditorCacheWriter implements CacheWriter, ByteSink {
    public final CacheEditor editor;
    public final ByteSink out;
    public boolean done;

    public EditorCacheWriter(CacheEditor editor) {
        this.editor = editor;
        this.out = editor.newSink(1);
    }

    @Override
    public void abort() {
        if (finish()) {
            try {
                // A close failure is ignored here, since the edit is aborted anyway.
                out.close();
            } catch (IOException ignored) {
            }
            editor.abort();
        }
    }

    @Override
    public ByteSink body() {
        return this;
    }

    @Override
    public void write(SegmentBuffer source, long byteCount) throws IOException {
        out.write(source, byteCount);
    }

    @Override
    public void close() throws IOException {
        if (finish()) {
            out.close();
            editor.commit();
        }
    }

    // True for the first of abort and close only.
    private boolean finish() {
        // Holding the cache lock makes the check and the set of done one step, so a close and an
        // abort racing on two threads still end the edit once.
        synchronized (editor.cache) {
            boolean first = !done;
            done = true;
            return first;
        }
    }
}
