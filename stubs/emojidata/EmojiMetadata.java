// Stand-in for AndroidX emoji2's metadata repository: the emoji typeface and its metadata list.
package emojidata;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public class EmojiMetadata {
    public final Typeface typeface;
    public final ByteBuffer list;

    public EmojiMetadata(Typeface typeface, ByteBuffer list) {
        this.typeface = typeface;
        this.list = list;
    }
}
