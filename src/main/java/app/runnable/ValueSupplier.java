/*
 * A single-method callback, usable as a lambda, that returns an untyped value.
 */
package app.runnable;

/** Gives a value on demand. */
public interface ValueSupplier {
    Object supply();
}
