/*
 * Tracks one edit of a cache entry, making each state change while holding the DiskCache's
 * monitor. newSink opens sinks on the entry's dirty files, and commit or abort finishes the edit
 * once by calling completeEdit with true or false. The editor acts on the cache only while it is
 * still its entry's currentEditor; once it has been replaced, its sinks discard bytes and
 * finishing only sets done.
 */
package app.diskcache;

import bytestream.ByteSink;
import bytestream.DiscardingSink;
import bytestream.OutputStreamSink;

import checks.NullChecks;

import java.io.File;
import java.io.FileNotFoundException;

// An in-progress cache write.
public final class CacheEditor {
    public final CacheEntry entry;
    /**
     * One flag per dirty file, set by newSink; null when the entry was already readable, and then
     * nothing is recorded.
     */
    public final boolean[] written;
    public final DiskCache cache;
    /**
     * Set by commit or abort; a second call to either, or newSink afterwards, throws
     * IllegalStateException.
     */
    public boolean done;

    public CacheEditor(DiskCache cache, CacheEntry entry) {
        NullChecks.checkParameter(cache, "this$0");
        this.cache = cache;
        this.entry = entry;
        this.written = entry.readable ? null : new boolean[2];
    }

    public final void abort() {
        DiskCache cache = this.cache;
        synchronized (cache) {
            if (this.done) {
                throw new IllegalStateException("Check failed.");
            }
            if (NullChecks.areEqual(this.entry.currentEditor, this)) {
                cache.completeEdit(this, false);
            }
            this.done = true;
        }
    }

    public final void commit() {
        DiskCache cache = this.cache;
        synchronized (cache) {
            if (this.done) {
                throw new IllegalStateException("Check failed.");
            }
            if (NullChecks.areEqual(this.entry.currentEditor, this)) {
                cache.completeEdit(this, true);
            }
            this.done = true;
        }
    }

    /**
     * Only acts if this is still the current editor: on a civilized file system the edit is
     * completed as failed, otherwise the entry is marked zombie.
     */
    public final void detach() {
        CacheEntry entry = this.entry;
        if (NullChecks.areEqual(entry.currentEditor, this)) {
            DiskCache cache = this.cache;
            if (cache.civilizedFileSystem) {
                cache.completeEdit(this, false);
            } else {
                entry.zombie = true;
            }
        }
    }

    public final ByteSink newSink(int index) {
        DiskCache cache = this.cache;
        synchronized (cache) {
            if (this.done) {
                throw new IllegalStateException("Check failed.");
            }
            if (NullChecks.areEqual(this.entry.currentEditor, this)) {
                if (!this.entry.readable) {
                    boolean[] written = this.written;
                    NullChecks.checkNotNull(written);
                    // index must fall within written's two slots, or this throws
                    // ArrayIndexOutOfBoundsException.
                    written[index] = true;
                }
                File file = this.entry.dirtyFiles.get(index);
                OutputStreamSink fileSink;
                try {
                    fileSink = cache.fileSystem.sink(file);
                } catch (FileNotFoundException unused) {
                    // A file that cannot be opened yields a sink that drops the bytes instead of
                    // an exception.
                    return new DiscardingSink();
                }
                return new GuardedSink(fileSink, new CacheEditorAction(0, cache, this), 0);
            }
            return new DiscardingSink();
        }
    }
}
