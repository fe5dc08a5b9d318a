// Stand-in for the image pipeline's buffered disk cache: a staging area over a file store.
package imagecache;

import cachekeys.EncodedKey;
import source.Source;

public class ImageManager {
    public final StagingArea stagingArea = new StagingArea();
    public final Logger logger = new Logger();
    public final FileStore storage;

    public ImageManager(FileStore storage) {
        this.storage = storage;
    }

    public Source read(EncodedKey key) {
        byte[] bytes;
        synchronized (storage) {
            bytes = storage.files.get(key.describe());
        }
        return bytes == null ? null : new Source(bytes);
    }
}
