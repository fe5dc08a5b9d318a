// Stand-in for React Native's factory of JS engines.
package com.facebook.react.bridge;

public class JavaScriptExecutorFactory {
    public JavaScriptExecutor create() throws Exception {
        return new JavaScriptExecutor();
    }
}
