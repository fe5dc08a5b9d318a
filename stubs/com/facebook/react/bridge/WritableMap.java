// Stand-in for React Native's writable map.
package com.facebook.react.bridge;

public interface WritableMap {
    void putString(String key, String value);
}
