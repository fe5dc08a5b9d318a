/*
 * A `FrameLayout` that ignores `clearFocus` while it is `INVISIBLE`, so a hidden layout keeps its
 * current focus state.
 */
package app.screens;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class FocusSafeFrameLayout extends FrameLayout {
    public FocusSafeFrameLayout(Context context) {
        super(context);
    }

    @Override
    public final void clearFocus() {
        if (getVisibility() != View.INVISIBLE) {
            super.clearFocus();
        }
    }
}
