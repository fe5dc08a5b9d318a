// Stand-in for the in-app review library's module.
package com.ibits.react_native_in_app_review;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class AppReviewModule extends ReactContextBaseJavaModule {
    public AppReviewModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
