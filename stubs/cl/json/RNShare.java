// Stand-in for the share library's module.
package cl.json;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * Has no getName or share methods, unlike the library's module.
 */
public class RNShare extends ReactContextBaseJavaModule {
    public RNShare(ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
