// Stand-in for the file system library's system file system: sinks over files.
package filesystem;

import bytestream.OutputStreamSink;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public final class SystemFileSystem {
    public OutputStreamSink sink(File file) throws FileNotFoundException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        return new OutputStreamSink(new FileOutputStream(file));
    }
}
