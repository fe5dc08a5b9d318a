// Stand-in for the image library's buffered disk cache: writes encoded images to files named by key.
package cache;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import images.EncodedImageRef;
import keys.EntryKey;

public class DiskCacheWriter {
    public final File dir;
    public final StagingArea staging;

    public DiskCacheWriter(File dir, StagingArea staging) {
        this.dir = dir;
        this.staging = staging;
    }

    public void write(EntryKey key, EncodedImageRef image) {
        try {
            Files.write(new File(dir, key.id).toPath(), image.bytes);
        } catch (IOException e) {
            // Throws on an I/O error, where Fresco's buffered disk cache logs the failure.
            throw new UncheckedIOException(e);
        }
    }
}
