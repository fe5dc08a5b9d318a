/*
 * Tests CacheEditor against real files in a temporary folder. edit installs a new editor as the
 * entry's current editor. put reads a string into a SegmentBuffer, writes it through a sink and
 * closes the sink. get reads a file back as text. CacheTeeSourceTest reuses these helpers.
 */
package app.diskcache;

import static org.junit.Assert.*;

import bytestream.*;
import filesystem.SystemFileSystem;
import java.io.*;
import java.nio.file.Files;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class CacheEditorTest {
    @Rule public TemporaryFolder t = new TemporaryFolder();

    static CacheEditor edit(DiskCache c, CacheEntry e) {
        return e.currentEditor = new CacheEditor(c, e);
    }

    static void put(ByteSink s, String v) throws IOException {
        SegmentBuffer b = new SegmentBuffer();
        // The strings used here are shorter than the 99 bytes asked for, so one read moves all of
        // each.
        new InputStreamSource(new ByteArrayInputStream(v.getBytes())).read(b, 99);
        s.write(b, b.size);
        s.close();
    }

    static String get(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()));
    }

    @Test
    public void write() throws IOException {
        DiskCache c = new DiskCache(new SystemFileSystem(), true);
        CacheEntry e = new CacheEntry(t.getRoot(), "k");
        CacheEditor ed = edit(c, e);
        put(ed.newSink(1), "v");
        // Data written to index 1 shows up in its dirty file before any commit.
        assertEquals("v", get(e.dirtyFiles.get(1)));
        ed.commit();
        assertTrue(e.readable);
        // An editor serves one commit; calling commit or abort after that throws.
        assertThrows(IllegalStateException.class, ed::commit);
        assertThrows(IllegalStateException.class, ed::abort);
        ed = edit(c, e);
        put(ed.newSink(1), "w");
        ed.abort();
        // An aborted second edit leaves the clean file of index 1 holding v. Writing index 0
        // through an editor that is not the entry's current one leaves no file, so the folder
        // holds only k.1.
        put(new CacheEditor(c, e).newSink(0), "x");
        assertEquals("v", get(e.cleanFiles.get(1)));
        assertArrayEquals(new String[] {"k.1"}, t.getRoot().list());
    }

    @Test
    public void detach() throws IOException {
        CacheEntry e = new CacheEntry(t.getRoot(), "k");
        ByteSink s = edit(new DiskCache(new SystemFileSystem(), true), e).newSink(0);
        s.close();
        // Writing to a sink after it was closed does not throw. The entry ends with no editor and
        // no dirty file 0.
        put(s, "v");
        assertNull(e.currentEditor);
        assertFalse(e.dirtyFiles.get(0).exists());
        DiskCache c = new DiskCache(new SystemFileSystem(), false);
        e.cleanFiles.get(0).createNewFile();
        // Two locks match the two readers, r and r2.
        e.lockingSourceCount = 2;
        CacheEntryReaderSource r = reader(c, e), r2 = reader(c, e);
        CacheEditor ed = edit(c, e);
        // Detaching the current editor marks the entry as a zombie.
        ed.detach();
        assertTrue(e.zombie);
        ed.abort();
        r.close();
        // The second close of r does nothing more: the clean file is still there while r2 stays
        // open.
        r.close();
        assertTrue(e.cleanFiles.get(0).exists());
        // Closing the last reader of the zombie entry removes its files and leaves the folder
        // empty.
        r2.close();
        assertEquals(0, t.getRoot().list().length);
    }

    static CacheEntryReaderSource reader(DiskCache c, CacheEntry e) {
        return new CacheEntryReaderSource(new InputStreamSource(new ByteArrayInputStream(new byte[0])), c, e);
    }
}
