// Stand-in for React Native Firebase's app module.
package io.invertase.firebase.app;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * Lacks the library module's JavaScript methods.
 */
public class ReactNativeFirebaseAppModule extends ReactContextBaseJavaModule {
    public ReactNativeFirebaseAppModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
