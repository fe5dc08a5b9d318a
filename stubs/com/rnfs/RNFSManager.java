// Stand-in for the file system library's module.
package com.rnfs;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * No file methods, unlike the library's module.
 */
public class RNFSManager extends ReactContextBaseJavaModule {
    public RNFSManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
