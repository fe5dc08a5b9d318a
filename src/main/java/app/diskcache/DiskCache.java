/*
 * Ends an edit by moving or deleting the entry's temp files and then updating the entry's flags;
 * removeEntry deletes both file sets and marks the entry unreadable. Both methods lock the cache
 * itself, so other code that locks the same object is ordered with them.
 */
package app.diskcache;

import filesystem.SystemFileSystem;

import java.io.File;

// The cache's files and the end of its edits; callers hold its lock.
public final class DiskCache {
    public final SystemFileSystem fileSystem;
    // True where a file still open for reading can be deleted at once.
    public final boolean civilizedFileSystem;

    public DiskCache(SystemFileSystem fileSystem, boolean civilizedFileSystem) {
        this.fileSystem = fileSystem;
        this.civilizedFileSystem = civilizedFileSystem;
    }

    // Success publishes the dirty files written as the clean files; failure deletes them.
    public synchronized void completeEdit(CacheEditor editor, boolean success) {
        CacheEntry entry = editor.entry;
        for (int i = 0; i < entry.dirtyFiles.size(); i++) {
            File dirty = entry.dirtyFiles.get(i);
            // A temp file the editor never wrote is only deleted, so its clean file stays; for
            // example, success with only .1.tmp present replaces .1 and keeps .0.
            if (success && dirty.exists()) {
                File clean = entry.cleanFiles.get(i);
                // The clean file is deleted first, because File.renameTo onto an existing file can
                // fail on some platforms.
                clean.delete();
                dirty.renameTo(clean);
            } else {
                dirty.delete();
            }
        }
        entry.currentEditor = null;
        // A zombie still read is removed by its last reader's close.
        if (entry.zombie) {
            if (entry.lockingSourceCount == 0) {
                removeEntry(entry);
            }
        } else if (success) {
            // A successful edit makes a live entry readable; a failed edit leaves readable as it
            // was.
            entry.readable = true;
        }
    }

    public synchronized void removeEntry(CacheEntry entry) {
        for (int i = 0; i < entry.cleanFiles.size(); i++) {
            entry.cleanFiles.get(i).delete();
            entry.dirtyFiles.get(i).delete();
        }
        entry.currentEditor = null;
        entry.readable = false;
    }
}
