// Stand-in for the media library's data source stream: reads the source's bytes.
package loader;

import java.io.FilterInputStream;
import java.io.InputStream;

public class DataSourceInputStream extends FilterInputStream {
    public DataSourceInputStream(InputStream source) {
        super(source);
    }
}
