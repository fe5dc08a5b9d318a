// Stand-in for the Kotlin runtime's listOf over an array.
package collections;

import java.util.Arrays;
import java.util.List;

public final class ListFactory {
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}
