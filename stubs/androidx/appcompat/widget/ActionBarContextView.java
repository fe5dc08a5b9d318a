// Stand-in for AndroidX AppCompat's action bar context view: shows an action mode's title, subtitle, custom view and menu.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ActionBarContextView extends FrameLayout {
    // Title optional.
    public boolean I;
    // The close button, when there is one.
    public View A;
    // The action menu presenter.
    public j_2 d;
    private CharSequence title;
    private CharSequence subtitle;
    private View customView;

    public ActionBarContextView(Context context) {
        super(context);
    }

    public CharSequence getTitle() {
        return title;
    }

    /**
     * Only stores the text; AppCompat's view also builds and shows its title views.
     */
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitleOptional(boolean optional) {
        I = optional;
    }

    public void setCustomView(View view) {
        if (customView != null) {
            removeView(customView);
        }
        customView = view;
        if (view != null) {
            addView(view);
        }
    }

    // Drops the mode's views and presenter.
    public void e() {
        removeAllViews();
        customView = null;
        d = null;
    }
}
