/*
 * An IOException, so readers can throw it wherever reads can already fail.
 */
package app.io;

import java.io.IOException;

/** The stream ended before a value could be read. */
public class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
