// Stand-in for the payment SDK's React Native module; payments are not rebuilt, so it starts none and nothing is paid.
package com.arnpaytmallinone;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class AllInOneSDKManagerModule extends ReactContextBaseJavaModule {
    public AllInOneSDKManagerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
