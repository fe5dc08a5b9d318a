// Stand-in for React Native's native map: keeps its entries in order.
package com.facebook.react.bridge;

import java.util.HashMap;

public class WritableNativeMap extends JavaOnlyMap {
    public HashMap<String, Object> toHashMap() {
        return new HashMap<>(values);
    }
}
