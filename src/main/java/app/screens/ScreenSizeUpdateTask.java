/*
 * A `GuardedRunnable` that captures a screen and a width and height when it is created. When run,
 * it pushes those fixed values to the `UIManagerModule` as the node size for the screen's id.
 * Exceptions thrown while running go to the supplied `JSExceptionHandler`.
 */
package app.screens;

import com.facebook.react.bridge.GuardedRunnable;
import com.facebook.react.bridge.JSExceptionHandler;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.swmansion.rnscreens.Screen;

public final class ScreenSizeUpdateTask extends GuardedRunnable {
    public final ReactContext reactContext;
    public final int width;
    public final int height;
    public final Screen screen;

    public ScreenSizeUpdateTask(ReactContext reactContext, Screen screen, int width, int height, JSExceptionHandler jsExceptionHandler) {
        super(jsExceptionHandler);
        this.reactContext = reactContext;
        this.screen = screen;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void runGuarded() {
        UIManagerModule uiManagerModule = this.reactContext.getNativeModule(UIManagerModule.class);
        // With no `UIManagerModule` registered, the update is skipped and nothing is thrown.
        if (uiManagerModule != null) {
            uiManagerModule.updateNodeSize(this.screen.getId(), this.width, this.height);
        }
    }
}
