// Stand-in for the crash reporter's custom keys map.
package storage;

import java.util.HashMap;
import java.util.Map;

public class MapStore {
    public final Map<String, String> entries = new HashMap<>();
}
