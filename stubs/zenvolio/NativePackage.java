// Stand-in for React Native's package interface: a library's native modules and view managers.
package zenvolio;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public interface NativePackage {
    List createNativeModules(ReactApplicationContext reactContext);

    List createViewManagers(ReactApplicationContext reactContext);
}
