// Stand-in for AndroidX AppCompat's action bar overlay layout: the window's content under the action bar.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {
    public boolean hideOnContentScroll;

    public ActionBarOverlayLayout(Context context) {
        super(context);
    }

    /**
     * Only stores the flag; AppCompat's layout also shows the bar again when this is turned off.
     */
    public void setHideOnContentScrollEnabled(boolean enabled) {
        hideOnContentScroll = enabled;
    }
}
