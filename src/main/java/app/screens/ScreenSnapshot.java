/*
 * A mutable holder that pairs a `ScreenStack`, fixed at construction, with a canvas, a view and a
 * last draw time that callers assign later.
 */
package app.screens;

import android.graphics.Canvas;
import android.view.View;

import com.swmansion.rnscreens.ScreenStack;

public final class ScreenSnapshot {
    public long lastDrawTime;
    public Canvas canvas;
    public View view;
    public final ScreenStack stack;

    public ScreenSnapshot(ScreenStack stack) {
        this.stack = stack;
    }
}
