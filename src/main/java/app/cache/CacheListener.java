/*
 * Unlike BitmapCache.set, set here takes no size; get returns the stored entry.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

/** A memory cache of bitmaps. */
public interface CacheListener {
    CacheEntry get(CacheKey key);

    void set(CacheKey key, Bitmap bitmap, Map<String, Object> extras);
}
