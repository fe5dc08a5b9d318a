// Stand-in for React Native's native map: keeps its entries in order.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class WritableNativeMap implements WritableMap {
    final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();

    @Override
    public boolean hasKey(String name) {
        return entries.containsKey(name);
    }

    @Override
    public String getString(String name) {
        return (String) entries.get(name);
    }

    @Override
    public void putString(String key, String value) {
        entries.put(key, value);
    }

    public HashMap<String, Object> toHashMap() {
        return new HashMap<>(entries);
    }
}
