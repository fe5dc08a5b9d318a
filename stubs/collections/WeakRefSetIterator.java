// Stand-in for the collection library's index-based iterator over an array set.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class WeakRefSetIterator implements Iterator<Object> {
    private final Iterator<?> items;

    // Iterates a copy, taken under the set's lock.
    public WeakRefSetIterator(Collection<?> set) {
        synchronized (set) {
            items = new ArrayList<>(set).iterator();
        }
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}
