// Stand-in for React Native's base of native modules that hold the React application context.
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    public final ReactApplicationContext reactContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        // Falls back to the class's simple name, while React Native leaves getName to each module.
        return getClass().getSimpleName();
    }

    @Override
    public String toString() {
        return getName();
    }
}
