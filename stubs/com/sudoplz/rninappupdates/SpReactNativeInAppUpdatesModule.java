// Stand-in for the in-app updates library's module and its handlers: each settles its promise from what it gets.
package com.sudoplz.rninappupdates;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import updates.AppUpdateResult;

/**
 * Lacks the library's update check methods.
 */
public class SpReactNativeInAppUpdatesModule extends ReactContextBaseJavaModule {
    public SpReactNativeInAppUpdatesModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    public static void a(Promise promise, AppUpdateResult result) {
        promise.resolve(result);
    }

    // The update check failed.
    public static void b(Promise promise, Exception error) {
        promise.reject("checkNeedsUpdate", error.getMessage());
    }

    // Starting the update failed.
    public static void c(Promise promise, Exception error) {
        promise.reject("startUpdate", error.getMessage());
    }
}
