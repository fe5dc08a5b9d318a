// Stand-in for the text-to-speech library's module.
package net.no_mad.tts;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * Unlike the library's module, this stub exposes no speech methods to JavaScript.
 */
public class TextToSpeechModule extends ReactContextBaseJavaModule {
    public TextToSpeechModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
