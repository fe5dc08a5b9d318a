// Stand-in for AndroidX emoji2's metadata list reader: the emoji metadata kept in the font's meta table.
package support;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class MetadataReader {
    private static final int META_TAG = 0x6d657461; // "meta"
    private static final int EMOJI_TAG = 0x456d6a69; // "Emji"

    // The data of the Emji entry in the font's meta table.
    public static ByteBuffer read(ByteBuffer font) throws IOException {
        int tableCount = font.getShort(4) & 0xffff;
        for (int table = 12; table < 12 + tableCount * 16; table += 16) {
            if (font.getInt(table) != META_TAG) {
                continue;
            }
            int meta = font.getInt(table + 8);
            int mapCount = font.getInt(meta + 12);
            for (int map = meta + 16; map < meta + 16 + mapCount * 12; map += 12) {
                if (font.getInt(map) == EMOJI_TAG) {
                    int start = meta + font.getInt(map + 4);
                    // Hands back the raw Emji bytes, where AndroidX parses them into a metadata
                    // list.
                    return font.duplicate().limit(start + font.getInt(map + 8)).position(start).slice().asReadOnlyBuffer();
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
