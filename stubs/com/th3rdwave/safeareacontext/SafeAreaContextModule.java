// Stand-in for the safe area library's module.
package com.th3rdwave.safeareacontext;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import moduleannotations.NativeModuleAnnotation;

/**
 * No exported initial window metrics, unlike the library.
 */
@NativeModuleAnnotation(name = "RNCSafeAreaContext")
public class SafeAreaContextModule extends ReactContextBaseJavaModule {
    public SafeAreaContextModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
