// Stand-in for the push notification library's module.
package com.dieam.reactnativepushnotification.modules;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * Constructor only, unlike the library's module, which has methods.
 */
public class RNPushNotification extends ReactContextBaseJavaModule {
    public RNPushNotification(ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
