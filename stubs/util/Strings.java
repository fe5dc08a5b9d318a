// Stand-in for the Kotlin runtime's value checks and string joins.
package util;

public class Strings {
    public static void validate(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
