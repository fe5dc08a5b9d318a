/*
 * An immutable pair, set once in the constructor and read as fields b and c. Nothing here checks
 * either value for null.
 */
package startup;

import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JavaScriptExecutorFactory;

/** What one React context creation is built from: the JS engine factory and the bundle loader. */
public final class ContextInitParams {
    public final JavaScriptExecutorFactory b;
    public final JSBundleLoader c;

    public ContextInitParams(JavaScriptExecutorFactory b, JSBundleLoader c) {
        this.b = b;
        this.c = c;
    }
}
