/*
 * A single-method time source in milliseconds, which can be implemented as a lambda.
 */
package app.time;

/** Tells the time in milliseconds. */
public interface Clock {
    long getTime();
}
