// Stand-in for the device info library's module.
package com.learnium.RNDeviceInfo;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNDeviceModule extends ReactContextBaseJavaModule {
    public RNDeviceModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
