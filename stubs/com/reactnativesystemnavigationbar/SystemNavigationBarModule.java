// Stand-in for the system navigation bar library's module.
package com.reactnativesystemnavigationbar;

import android.app.Activity;
import android.view.Window;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class SystemNavigationBarModule extends ReactContextBaseJavaModule {
    public SystemNavigationBarModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    public static void h(Window window, Integer color) {
        window.setNavigationBarColor(color);
    }

    // Sets the navigation bar colour of the current activity's window.
    public static void b(SystemNavigationBarModule module, Promise promise, Integer color) {
        Activity activity = module.reactContext.currentActivity;
        if (activity == null) {
            promise.reject("Error: ", "current activity is null");
            return;
        }
        h(activity.getWindow(), color);
        promise.resolve(true);
    }
}
