// Stand-in for the image library's staging area: images waiting for the disk cache, by key.
package cache;

import java.util.HashMap;
import java.util.Map;

import images.EncodedImageRef;
import keys.EntryKey;

public class StagingArea {
    public final Map<EntryKey, EncodedImageRef> entries = new HashMap<>();

    // Removes the entry only while it still holds this image.
    public boolean remove(EntryKey key, EncodedImageRef image) {
        return entries.remove(key, image);
    }
}
