// Stand-in for the in-app updates library's module.
package com.sudoplz.rninappupdates;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class SpReactNativeInAppUpdatesModule extends ReactContextBaseJavaModule {
    public SpReactNativeInAppUpdatesModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
