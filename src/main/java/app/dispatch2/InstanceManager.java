package app.dispatch2;

import android.content.Context;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JSExceptionHandler;
import com.facebook.react.bridge.JavaScriptExecutor;
import com.facebook.react.bridge.ReactContext;

import java.util.Objects;

/** The React instance manager: builds the React context on its own thread, then sets it up. */
public class InstanceManager {
    public final Context context;
    /** A teardown is running; context creation waits on this value's monitor until it is false. */
    public volatile Boolean w = false;
    /** Context creation has started. */
    public volatile boolean v;
    /** The thread that builds the context. */
    public volatile Thread d;
    public final JSExceptionHandler j;
    public volatile ReactContext currentContext;

    public InstanceManager(Context context, JSExceptionHandler j) {
        this.context = context;
        this.j = j;
    }

    public BridgeReactContext b(JavaScriptExecutor executor, JSBundleLoader loader) {
        BridgeReactContext reactContext = new BridgeReactContext(context);
        loader.loadScript(executor);
        return reactContext;
    }

    public void n(BridgeReactContext reactContext) {
        currentContext = Objects.requireNonNull(reactContext);
    }
}
