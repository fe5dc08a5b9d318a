// Stand-in for the media library's loadable parser.
package loader;

import android.net.Uri;

import java.io.IOException;

public interface StreamParser {
    Object parse(Uri uri, DataSourceInputStream stream) throws IOException;
}
