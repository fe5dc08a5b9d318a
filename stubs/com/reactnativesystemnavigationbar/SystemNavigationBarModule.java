// Stand-in for the system navigation bar library's module.
package com.reactnativesystemnavigationbar;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class SystemNavigationBarModule extends ReactContextBaseJavaModule {
    public SystemNavigationBarModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
