// Stand-in for the collections library's immutable list.
package collect;

import java.util.AbstractList;
import java.util.Collection;

public abstract class FrozenList extends AbstractList<Object> {
    public static FrozenList copyOf(Collection<?> items) {
        // Nulls pass here, where Guava's ImmutableList.copyOf throws on them.
        return items instanceof FrozenList ? (FrozenList) items : new ArrayFrozenList(items.toArray());
    }
}
