/*
 * Holds one entry's file names and state; for key "abc", the files are abc.0 and abc.1, with
 * abc.0.tmp and abc.1.tmp while dirty.
 */
package app.diskcache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// One cache entry: two files (0 and 1), clean once published and dirty while an editor writes.
public final class CacheEntry {
    public final List<File> cleanFiles = new ArrayList<>();
    public final List<File> dirtyFiles = new ArrayList<>();
    public boolean readable;
    public boolean zombie;
    public CacheEditor currentEditor;
    /**
     * Readers still open on the entry; a zombie whose edit completes is removed only when this
     * count is 0.
     */
    public int lockingSourceCount;

    public CacheEntry(File directory, String key) {
        for (int i = 0; i < 2; i++) {
            cleanFiles.add(new File(directory, key + "." + i));
            dirtyFiles.add(new File(directory, key + "." + i + ".tmp"));
        }
    }
}
