// Stand-in for the encoders library's object encoder.
package encoding;

import java.io.IOException;

import codec.EncodingStream;

public interface ObjectEncoder {
    void encode(Object value, EncodingStream context) throws IOException;
}
