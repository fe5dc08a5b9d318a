// Stand-in for the Kotlin runtime's shared immutable empty list.
package collections;

import java.util.AbstractList;

public final class EmptyListSingleton extends AbstractList {
    public static final EmptyListSingleton INSTANCE = new EmptyListSingleton();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
