// Stand-in for the Kotlin runtime's mapOf over pairs.
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import tuples.ValuePair;

public final class MapFactory {
    public static Map mapOf(ValuePair... pairs) {
        Map map = new LinkedHashMap();
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
