// Stand-in for the image pipeline's staging area: images waiting for the disk, handed out as copies.
package imagecache;

import java.util.HashMap;
import java.util.Map;

import cachekeys.CacheKey;
import images.StoredImage;

public class StagingArea {
    private final Map<CacheKey, StoredImage> images = new HashMap<>();

    public synchronized void put(CacheKey key, StoredImage image) {
        StoredImage old = images.put(key, new StoredImage(image.ref));
        if (old != null) {
            old.close();
        }
    }

    public synchronized StoredImage get(CacheKey key) {
        StoredImage image = images.get(key);
        return image == null ? null : new StoredImage(image.ref);
    }

    public synchronized void clear() {
        for (StoredImage image : images.values()) {
            image.close();
        }
        images.clear();
    }
}
