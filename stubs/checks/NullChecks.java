// Stand-in for the Kotlin runtime's null checks of parameters and values.
package checks;

public final class NullChecks {
    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            // Names only the parameter, where Kotlin's Intrinsics also names the calling class and
            // method.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkParameter(Object value, String name) {
        checkParameterNotNull(value, name);
    }

    public static void checkValueNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void parameterNotNull(Object value, String name) {
        checkParameterNotNull(value, name);
    }

    public static void valueNotNull(Object value, String expression) {
        checkValueNotNull(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        checkValueNotNull(value, expression);
    }
}
