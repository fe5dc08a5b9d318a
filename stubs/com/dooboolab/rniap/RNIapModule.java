// Stand-in for the in-app purchase library's module; billing is not rebuilt, so nothing is bought.
package com.dooboolab.rniap;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNIapModule extends ReactContextBaseJavaModule {
    // Kotlin default-arguments constructor: the billing builder and availability check are unused.
    public RNIapModule(ReactApplicationContext reactContext, Object builder, Object availability,
            int defaults, Object marker) {
        super(reactContext);
    }
}
