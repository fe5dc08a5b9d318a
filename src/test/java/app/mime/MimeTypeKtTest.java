/*
 * Checks that mimeTypeFromPath takes the text after the last dot, lower-cases it and looks it up
 * in the system MIME map or in built-in tables for video, image and model types. It returns null
 * when there is no extension or when no table knows it.
 */
package app.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MimeTypeKtTest {
    @Test
    public void looksUpLowerCasedExtensionInEachTable() {
        // Clearing the shadow map means png resolves only through the mapping added next, so
        // getting image/png for a.PNG proves the extension is lower-cased before lookup.
        shadowOf(ImageMimeTypes.systemMimeTypeMap).clearMappings();
        shadowOf(ImageMimeTypes.systemMimeTypeMap).addExtensionMimeTypeMapping("png", "image/png");
        assertEquals("image/png", MimeTypeKt.mimeTypeFromPath("a.PNG"));
        assertEquals("video/x-matroska", MimeTypeKt.mimeTypeFromPath("clip.MKV"));
        // The dot in the directory name does not count, because only the part after the last dot
        // is used.
        assertEquals("image/heic", MimeTypeKt.mimeTypeFromPath("dir.v2/a.heic"));
        assertEquals("model/gltf-binary", MimeTypeKt.mimeTypeFromPath("scene.glb"));
        assertNull(MimeTypeKt.mimeTypeFromPath("noextension"));
        // A name that ends in a dot leaves nothing to look up, so the result is null.
        assertNull(MimeTypeKt.mimeTypeFromPath("trailing."));
        assertNull(MimeTypeKt.mimeTypeFromPath("file.unknownext"));
    }
}
