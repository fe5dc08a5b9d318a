/*
 * Stores only a size limit, which is fixed once at construction.
 */
package app.pool;

/** A pool of at most maxSize objects. */
public class ObjectPool {
    public final int maxSize;

    public ObjectPool(int maxSize) {
        this.maxSize = maxSize;
    }
}
