// Stand-in for the file viewer library's module.
package com.vinzscam.reactnativefileviewer;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * Lacks the library's open method.
 */
public class RNFileViewerModule extends ReactContextBaseJavaModule {
    public RNFileViewerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
