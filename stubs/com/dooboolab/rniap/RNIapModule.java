// Stand-in for the in-app purchase library's module; billing is not rebuilt, so nothing is bought and its calls fail.
package com.dooboolab.rniap;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import kotlin.jvm.functions.Function1;

public class RNIapModule extends ReactContextBaseJavaModule {
    // Kotlin default-arguments constructor: the billing builder and availability check are unused.
    public RNIapModule(ReactApplicationContext reactContext, Object builder, Object availability,
            int defaults, Object marker) {
        super(reactContext);
    }

    public static void a(RNIapModule module, Function1<?, ?> block, Promise promise, Object[] args) {
        promise.reject("E_SERVICE_ERROR", "Billing is unavailable");
    }
}
