/*
 * Holds the React context, and each call to `d` queues a kind-10 `UiBlockTask` on the
 * `UIManagerModule`; the optimizer argument is only null-checked.
 */
package app.screens;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerModule;

public final class ScreenNativeOptimizerHook extends com.facebook.react.uimanager.j_2 {

    public final ReactContext reactContext;

    public ScreenNativeOptimizerHook(ReactContext context) {
        checks.NullChecks.parameterNotNull(context, "context");
        this.reactContext = context;
    }

    @Override
    public final void d(optimizer.HierarchyOptimizer nativeViewHierarchyOptimizer) {
        checks.NullChecks.parameterNotNull(nativeViewHierarchyOptimizer, "nativeViewHierarchyOptimizer");
        UIManagerModule nativeModule = this.reactContext.getNativeModule(UIManagerModule.class);
        // When the module is not available, the call quietly does nothing.
        if (nativeModule != null) {
            nativeModule.addUIBlock(new media.UiBlockTask(this, 10));
        }
    }

}
