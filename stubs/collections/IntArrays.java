// Stand-in for the collections library's conversion of a number collection to an int array.
package collections;

import java.util.Collection;

public final class IntArrays {
    public static int[] toArray(Collection<? extends Number> values) {
        int[] array = new int[values.size()];
        int i = 0;
        for (Number value : values) {
            array[i++] = value.intValue();
        }
        return array;
    }
}
