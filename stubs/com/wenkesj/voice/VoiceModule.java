// Stand-in for the speech recognition library's module.
package com.wenkesj.voice;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * No speech methods, unlike the library's module.
 */
public class VoiceModule extends ReactContextBaseJavaModule {
    public VoiceModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
