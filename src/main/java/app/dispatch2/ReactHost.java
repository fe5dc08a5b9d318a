/*
 * Creates one instance manager per host over the same list object, so later changes to the package
 * list are seen by the manager.
 */
package app.dispatch2;

import android.content.Context;

import java.util.List;

import com.facebook.react.ReactPackage;

/** The app's React host: its package list and the instance manager over it. */
public final class ReactHost {
    public final List<ReactPackage> packages;
    private final InstanceManager instanceManager;

    public ReactHost(Context context, List<ReactPackage> packages) {
        this.packages = packages;
        // The manager's exception handler rethrows every error wrapped in a RuntimeException.
        this.instanceManager = new InstanceManager(context, packages, e -> {
            throw new RuntimeException(e);
        });
        instanceManager.devSupport = new n4.d_2(context);
    }

    public InstanceManager getInstanceManager() {
        return instanceManager;
    }
}
