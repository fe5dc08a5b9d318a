/*
 * Maps a file path to a MIME type using the text after the dot found by StringSearch.lastIndexOf,
 * lowercased with Locale.US so the key does not depend on the device language. Three tables are
 * tried in order, and null means there is no usable extension or no table matches.
 */
package app.mime;

import tuples.ValuePair;

import collections.MapFactory;

import checks.NullChecks;

import java.util.Locale;
import java.util.Map;

import text.StringSearch;

public abstract class MimeTypeKt {
    public static final Map extraMimeTypes;

    static {
        extraMimeTypes = MapFactory.mapOf(new ValuePair("mkv", "video/x-matroska"), new ValuePair("glb", "model/gltf-binary"));
    }

    public static final String mimeTypeFromPath(String path) {
        String mimeTypeFromExtension;
        NullChecks.checkParameterNotNull(path, "path");
        int dotIndex = StringSearch.lastIndexOf(path, '.', 0, 6);
        if (dotIndex >= 0) {
            // A dot as the last character would give an empty extension, so it is treated like no
            // dot and returns null.
            if (dotIndex != path.length() - 1) {
                String extension = path.substring(dotIndex + 1);
                NullChecks.checkValueNotNull(extension, "this as java.lang.String).substring(startIndex)");
                Locale LOCALE_US = Locale.US;
                NullChecks.checkValueNotNull(LOCALE_US, "US");
                String lowerCase = extension.toLowerCase(LOCALE_US);
                NullChecks.checkValueNotNull(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                // HEIF and HEIC are looked up first, so they win over whatever the system map
                // would return.
                String mimeType = (String) ImageMimeTypes.heifMimeTypes.get(lowerCase);
                if (mimeType == null) {
                    mimeTypeFromExtension = ImageMimeTypes.systemMimeTypeMap.getMimeTypeFromExtension(lowerCase);
                } else {
                    mimeTypeFromExtension = mimeType;
                }
                // The fallback table is read only after both others miss; for movie.MKV the key
                // mkv resolves here to video/x-matroska when the system map has no entry.
                return mimeTypeFromExtension == null ? (String) extraMimeTypes.get(lowerCase) : mimeTypeFromExtension;
            }
        }
        return null;
    }
}
