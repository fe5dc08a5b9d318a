/*
 * Immutable holder; the object is set once in the constructor and handed on as is.
 */
package app.bridge;

/** Holds the object a posted job works on. */
public class MultiTypeHolder {
    public final Object second;

    public MultiTypeHolder(Object second) {
        this.second = second;
    }
}
