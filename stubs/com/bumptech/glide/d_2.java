// Stand-in for two library helpers under one minified name: a font file mapped into memory (read through the content resolver) and a bitmap's byte size.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class d_2 {
    // null when the file can't be read
    public static MappedByteBuffer w(Context context, Uri uri) {
        try {
            File copy = copyToTempFile(context, uri);
            try (RandomAccessFile file = new RandomAccessFile(copy, "r")) {
                FileChannel channel = file.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            } finally {
                copy.delete();
            }
        } catch (IOException e) {
            return null;
        }
    }

    // A copy, in the cache directory, of what the content resolver reads at uri; the caller deletes it.
    public static File copyToTempFile(Context context, Uri uri) throws IOException {
        File copy = File.createTempFile("font", null, context.getCacheDir());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return copy;
        } catch (IOException e) {
            copy.delete();
            throw e;
        }
    }

    public static int h(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
