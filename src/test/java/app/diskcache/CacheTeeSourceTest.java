/*
 * Tests CacheTeeSource, which returns a source's bytes while they also reach a cache editor's body
 * sink. tee builds one over a fresh entry for key k and keeps that entry in e for the assertions.
 */
package app.diskcache;

import static app.diskcache.CacheEditorTest.*;
import static org.junit.Assert.*;

import bytestream.*;
import filesystem.SystemFileSystem;
import java.io.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class CacheTeeSourceTest {
    @Rule public TemporaryFolder t = new TemporaryFolder();
    CacheEntry e;

    /**
     * Wraps a plain stream so that it has the BufferedByteSource type the tee needs.
     */
    static class Src extends ForwardingByteSource implements BufferedByteSource {
        Src(InputStream in) {
            super(new InputStreamSource(in));
        }
    }

    CacheTeeSource tee(InputStream in) {
        e = new CacheEntry(t.getRoot(), "k");
        EditorCacheWriter w = new EditorCacheWriter(edit(new DiskCache(new SystemFileSystem(), true), e));
        return new CacheTeeSource(new Src(in), w, new BufferedSinkImpl(w.body()));
    }

    static InputStream body() {
        return new ByteArrayInputStream("hello".getBytes());
    }

    @Test
    public void tee() throws IOException {
        CacheTeeSource s = tee(body());
        SegmentBuffer b = new SegmentBuffer();
        // All five bytes of hello come through in one read, and each later read at the end gives
        // -1.
        assertEquals(5, s.read(b, 99));
        assertEquals(5, b.size);
        assertEquals(-1, s.read(b, 99));
        assertEquals(-1, s.read(b, 99));
        // Reaching the end commits: the entry is readable, and its clean file 1 holds hello.
        assertTrue(e.readable);
        assertEquals("hello", get(e.cleanFiles.get(1)));
        // A new tee that is closed before any read also leaves its entry readable.
        tee(body()).close();
        assertTrue(e.readable);
    }

    @Test
    public void aborts() throws IOException {
        // Yields hello, then fails on the next read.
        InputStream bad = new SequenceInputStream(body(), new InputStream() {
            public int read() throws IOException {
                throw new IOException();
            }
        });
        CacheTeeSource s = tee(bad);
        s.read(new SegmentBuffer(), 99);
        // The failing read rethrows the IOException, clears the entry's editor and leaves the
        // entry unreadable.
        assertThrows(IOException.class, () -> s.read(new SegmentBuffer(), 99));
        assertNull(e.currentEditor);
        assertFalse(e.readable);
        // Closing a tee over the same stream, now at its failing part, also clears the editor and
        // leaves no files in the folder.
        tee(bad).close();
        assertNull(e.currentEditor);
        assertEquals(0, t.getRoot().list().length);
    }
}
