package app.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MimeTypeKtTest {
    @Test
    public void looksUpLowerCasedExtensionInEachTable() {
        assertEquals("video/x-matroska", MimeTypeKt.mimeTypeFromPath("clip.MKV"));
        assertEquals("image/heic", MimeTypeKt.mimeTypeFromPath("dir.v2/a.heic"));
        assertEquals("model/gltf-binary", MimeTypeKt.mimeTypeFromPath("scene.glb"));
        assertNull(MimeTypeKt.mimeTypeFromPath("noextension"));
        assertNull(MimeTypeKt.mimeTypeFromPath("trailing."));
        assertNull(MimeTypeKt.mimeTypeFromPath("file.unknownext"));
    }
}
