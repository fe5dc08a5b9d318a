// Stand-in for the gesture handler library's module.
package com.swmansion.gesturehandler.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import moduleannotations.NativeModuleAnnotation;

/**
 * Lacks the library's gesture handler methods.
 */
@NativeModuleAnnotation(name = "RNGestureHandlerModule")
public class RNGestureHandlerModule extends ReactContextBaseJavaModule {
    public RNGestureHandlerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
