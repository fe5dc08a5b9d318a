// Stand-in for the Kotlin runtime's shared boolean of a closure.
package kotlinsupport;

public class BooleanHolder {
    public boolean value;
}
