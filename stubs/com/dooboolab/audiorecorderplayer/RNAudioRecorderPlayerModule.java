// Stand-in for the audio recorder and player library's module.
package com.dooboolab.audiorecorderplayer;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNAudioRecorderPlayerModule extends ReactContextBaseJavaModule {
    public RNAudioRecorderPlayerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
