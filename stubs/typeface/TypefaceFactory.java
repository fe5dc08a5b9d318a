// Stand-in for AndroidX core's typeface factory: builds a typeface from a font file.
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import fontinfo.FontResult;

public class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface createFromFontInfo(Context context, FontResult[] fonts, int style) {
        return Typeface.createFromFile(fonts[0].uri.getPath());
    }
}
