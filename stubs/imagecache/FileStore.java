// Stand-in for the image pipeline's disk file cache: bytes by key; release removes them all.
package imagecache;

import java.util.HashMap;
import java.util.Map;

import lifecycle.Releasable;

public class FileStore implements Releasable {
    public final Map<String, byte[]> files = new HashMap<>();

    public synchronized void release() {
        files.clear();
    }
}
