// Stand-in for React Native's promise handed to native modules.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);
}
