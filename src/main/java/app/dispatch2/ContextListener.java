/*
 * The manager posts its listeners, copied to an array, to the UI thread together with the new
 * context.
 */
package app.dispatch2;

import com.facebook.react.bridge.ReactApplicationContext;

/** Told by the instance manager when its React context is ready. */
public interface ContextListener {
    void onContextReady(ReactApplicationContext context);
}
