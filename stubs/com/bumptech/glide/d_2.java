// Stand-in for the image library's utilities: a bitmap's byte size.
package com.bumptech.glide;

import android.graphics.Bitmap;

public final class d_2 {
    public static int h(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
