// Stand-in for the crash reporter's metadata file store: keeps each written value and key map.
package storage;

import java.util.HashMap;
import java.util.Map;

public class Store {
    public final Map<String, String> values = new HashMap<>();
    public final Map<String, Map> keys = new HashMap<>();
    public final Map<String, Map> internalKeys = new HashMap<>();

    public synchronized void writeValue(String session, String value) {
        values.put(session, value);
    }

    public synchronized void writeMap(String session, Map map, boolean internal) {
        (internal ? internalKeys : keys).put(session, map);
    }
}
