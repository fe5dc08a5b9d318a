/*
 * Keeps the platform MIME type map and a table from the lowercase extensions heif and heic to
 * their image MIME types.
 */
package app.mime;

import maps.MapBuilder;

import android.webkit.MimeTypeMap;

import java.util.Map;

public abstract class ImageMimeTypes {
    public static final MimeTypeMap systemMimeTypeMap = MimeTypeMap.getSingleton();
    public static final Map heifMimeTypes;

    static {
        MapBuilder.of("image/heif", "heif", "image/heic", "heic");
        heifMimeTypes = MapBuilder.of("heif", "image/heif", "heic", "image/heic");
    }
}
