package app.dispatch2;

import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.List;

import zenvolio.NativePackage;

/** Creates the React context over the app's packages and keeps their native modules and view managers. */
public class InstanceManager {
    public final Context context;
    public final List<NativePackage> packages;
    public final List contextListeners = new ArrayList();
    public final List nativeModules = new ArrayList();
    public final List viewManagers = new ArrayList();
    public volatile boolean contextCreationStarted;
    private volatile ReactApplicationContext currentContext;

    public InstanceManager(Context context, List<NativePackage> packages) {
        this.context = context;
        this.packages = packages;
    }

    public ReactContext getCurrentContext() {
        return currentContext;
    }

    public synchronized void startContextCreation() {
        contextCreationStarted = true;
        ReactApplicationContext reactContext = new ReactApplicationContext(context);
        for (NativePackage reactPackage : packages) {
            nativeModules.addAll(reactPackage.createNativeModules(reactContext));
            viewManagers.addAll(reactPackage.createViewManagers(reactContext));
        }
        currentContext = reactContext;
    }
}
