/*
 * A checked exception, so callers of validate must catch or declare it.
 */
package app.errors;

/** A locale or collator setting out of range. */
public class CollatorException extends Exception {
    public CollatorException(String message) {
        super(message);
    }
}
