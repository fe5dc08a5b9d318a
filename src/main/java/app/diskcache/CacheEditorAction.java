/*
 * Runnable handed to the editor's GuardedSink; any kind other than 0 does nothing.
 */
package app.diskcache;

// The editor's guard action: kind 0 detaches the editor under the cache's lock.
public final class CacheEditorAction implements Runnable {
    public final int kind;
    public final DiskCache cache;
    public final CacheEditor editor;

    public CacheEditorAction(int kind, DiskCache cache, CacheEditor editor) {
        this.kind = kind;
        this.cache = cache;
        this.editor = editor;
    }

    @Override
    public void run() {
        if (kind == 0) {
            // Locks the cache object itself, the same monitor used by DiskCache's synchronized
            // methods and by EditorCacheWriter.finish.
            synchronized (cache) {
                editor.detach();
            }
        }
    }
}
