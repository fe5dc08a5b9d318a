// Stand-in for the exit app library's module.
package com.github.wumke.RNExitApp;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNExitApp extends ReactContextBaseJavaModule {
    public RNExitApp(ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
