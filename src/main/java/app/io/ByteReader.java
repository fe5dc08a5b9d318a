/*
 * Unsigned values come in wider types: a byte in a short, and 16 bits in an int.
 */
package app.io;

import java.io.IOException;

/** Reads bytes and unsigned values. */
public interface ByteReader {
    long skip(long count) throws IOException;

    short getUInt8() throws IOException;

    int getUInt16() throws IOException;
}
