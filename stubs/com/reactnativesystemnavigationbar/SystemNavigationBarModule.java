// Stand-in for the system navigation bar library's module.
package com.reactnativesystemnavigationbar;

import android.view.Window;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class SystemNavigationBarModule extends ReactContextBaseJavaModule {
    public SystemNavigationBarModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    public static void h(Window window, Integer color) {
        window.setNavigationBarColor(color);
    }
}
