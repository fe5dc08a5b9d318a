/*
 * Wraps one value that is fixed at construction, and getValue returns it unchanged.
 */
package app.refs;

/** A reference to a value. */
public class ValueReference {
    final Object value;

    public ValueReference(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
