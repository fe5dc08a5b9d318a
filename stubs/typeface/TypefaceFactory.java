// Stand-in for AndroidX core's typeface factory: builds a typeface from a font read through the content resolver.
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import com.bumptech.glide.d_2;

import java.io.File;
import java.io.IOException;

import fontinfo.FontResult;

public class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    // null when the font can't be read
    public Typeface createFromFontInfo(Context context, FontResult[] fonts, int style) {
        try {
            // Always takes the first font and ignores style, where AndroidX picks the closest
            // weight and italic match.
            File copy = d_2.copyToTempFile(context, fonts[0].uri);
            try {
                return Typeface.createFromFile(copy);
            } finally {
                copy.delete();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
