// Stand-in for React Native's handler of exceptions from the JS and native-modules threads.
package com.facebook.react.bridge;

public interface JSExceptionHandler {
    void handleException(Exception e);
}
