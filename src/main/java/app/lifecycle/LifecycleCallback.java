/*
 * A one-method interface, so a lambda taking an int can implement it.
 */
package app.lifecycle;

/** Told of a lifecycle value. */
public interface LifecycleCallback {
    void a(int value);
}
