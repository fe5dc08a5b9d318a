// Stand-in for the screens library's module.
package com.swmansion.rnscreens;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ScreensModule extends ReactContextBaseJavaModule {
    public ScreensModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
