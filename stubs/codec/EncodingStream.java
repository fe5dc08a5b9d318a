// Stand-in for the encoders library's stream context: writes to its output with the encoders it was given.
package codec;

import java.io.FilterOutputStream;
import java.io.OutputStream;
import java.util.Map;

import encoding.TypedEncoder;

public final class EncodingStream extends FilterOutputStream {
    public final Map encoders;
    public final Map valueEncoders;
    public final TypedEncoder fallbackEncoder;

    public EncodingStream(OutputStream out, Map encoders, Map valueEncoders, TypedEncoder fallbackEncoder) {
        super(out);
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
