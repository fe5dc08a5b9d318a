// Stand-in for the collections library's immutable list builder.
package collect;

import java.util.ArrayList;
import java.util.List;

public class FrozenListBuilder {
    private final List<Object> items = new ArrayList<>();

    public FrozenListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public ArrayFrozenList build() {
        return new ArrayFrozenList(items.toArray());
    }
}
