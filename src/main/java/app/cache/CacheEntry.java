package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

/** A cached bitmap with its extras and byte size. */
public record CacheEntry(Bitmap bitmap, Map<String, Object> extras, int size) {
}
