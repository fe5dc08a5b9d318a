/*
 * Keeps each bitmap with its extras and size in a map; setting an equal key replaces the earlier
 * entry, since record keys compare by their string.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/** Bitmaps by key, with their sizes. */
public class BitmapCache {
    public final HashMap<CacheKey, CacheEntry> entries = new HashMap<>();

    public void set(CacheKey key, Bitmap bitmap, Map<String, Object> extras, int size) {
        entries.put(key, new CacheEntry(bitmap, extras, size));
    }
}
