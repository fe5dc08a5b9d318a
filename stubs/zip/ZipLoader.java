// Stand-in for the animation library's zip loader: reads each entry of a stream, cached by key.
package zip;

import android.content.Context;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipLoader {
    /**
     * Unbounded and holds raw entry bytes; Lottie caches parsed compositions in a bounded LRU
     * cache.
     */
    private static final Map<String, Map<String, byte[]>> cache = new HashMap<>();

    public static synchronized Map<String, byte[]> load(Context context, ZipInputStream in, String key) {
        Map<String, byte[]> entries = key == null ? null : cache.get(key);
        if (entries != null) {
            return entries;
        }
        entries = new HashMap<>();
        try (ZipInputStream stream = in) {
            for (ZipEntry entry; (entry = stream.getNextEntry()) != null; ) {
                entries.put(entry.getName(), stream.readAllBytes());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (key != null) {
            cache.put(key, entries);
        }
        return entries;
    }
}
