// Stand-in for the collections library's array-backed immutable list.
package collect;

public class ArrayFrozenList extends FrozenList {
    private final Object[] items;

    public ArrayFrozenList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
