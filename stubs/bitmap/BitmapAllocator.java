// Stand-in for the image library's bitmap pool.
package bitmap;

import android.graphics.Bitmap;

public interface BitmapAllocator {
    void trimMemory(int level);

    Bitmap obtain(int width, int height, Bitmap.Config config);

    Bitmap obtainDirty(int width, int height, Bitmap.Config config);

    void release(Bitmap bitmap);

    void clearAll();
}
