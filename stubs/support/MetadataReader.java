// Stand-in for AndroidX emoji2's metadata list reader: the font's bytes stand for its metadata list.
package support;

import java.nio.ByteBuffer;

public final class MetadataReader {
    public static ByteBuffer read(ByteBuffer font) {
        return font.asReadOnlyBuffer();
    }
}
