// Stand-in for AndroidX core's font info: the font file's URI and the provider's result code.
package fontinfo;

import android.net.Uri;

public class FontResult {
    public final Uri uri;
    public final int resultCode;

    public FontResult(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
