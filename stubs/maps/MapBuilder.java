// Stand-in for the collections library's map builder from alternating keys and values.
package maps;

import java.util.HashMap;
import java.util.Map;

public final class MapBuilder {
    public static Map of(Object k1, Object v1, Object k2, Object v2) {
        Map map = new HashMap();
        map.put(k1, v1);
        map.put(k2, v2);
        return map;
    }
}
