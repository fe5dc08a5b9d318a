// Stand-in for React Native's promise handed to native module methods.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code, String message);
}
