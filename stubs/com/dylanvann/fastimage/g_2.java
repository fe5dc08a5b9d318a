// Stand-in for FastImage's converter: a source from its map, and the request options (priority,
// cache) the map asks for.
package com.dylanvann.fastimage;

import android.content.Context;

import com.facebook.react.bridge.ReadableMap;

import java.util.Map;

public class g_2 {
    public static FastImageSource a(Context context, ReadableMap map) {
        return new FastImageSource(map.getString("uri"));
    }

    public static Map<String, String> b(Context context, FastImageSource source, ReadableMap map) {
        return Map.of("priority", value(map, "priority", "normal"), "cache", value(map, "cache", "immutable"));
    }

    private static String value(ReadableMap map, String key, String fallback) {
        return map.hasKey(key) ? map.getString(key) : fallback;
    }
}
