// Stand-in for React Native's map from JavaScript.
package com.facebook.react.bridge;

public interface ReadableMap {
}
