// Stand-in for a URI loader: keeps the URI it last loaded.
package a6;

import android.net.Uri;

public class b_2 {
    public boolean y = true;
    public Uri uri;

    public void b(Uri uri) {
        this.uri = uri;
    }
}
