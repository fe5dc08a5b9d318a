/*
 * An LRU map: access order makes each get refresh its entry, and every insert evicts the eldest
 * entry once the size exceeds capacity.
 */
package app.store;

import java.util.LinkedHashMap;
import java.util.Map;

/** Values by key, dropping the least recently used past its capacity. */
public class ValueStore extends LinkedHashMap<Object, Object> {
    public final int capacity;

    public ValueStore(int capacity) {
        super(16, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        // For example, with capacity 2, putting a and b, getting a, then putting c drops b.
        return size() > capacity;
    }
}
