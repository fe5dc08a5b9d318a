// Stand-in for the permissions library's module.
package com.zoontek.rnpermissions;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * No check or request methods, unlike the library.
 */
public class RNPermissionsModule extends ReactContextBaseJavaModule {
    public RNPermissionsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
