// Stand-in for the track player library's module.
package com.doublesymmetry.trackplayer.module;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class MusicModule extends ReactContextBaseJavaModule {
    public MusicModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
