// Stand-in for AppCompat's toolbar: its menu view, menu host, menu callback and overflow menu.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.L_2;

import app.menu.MenuCallback;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends ViewGroup {
    public final MenuView a = new MenuView();
    public final MenuHost W = new MenuHost();
    public MenuCallback h0;
    public boolean overflowShown;

    public Toolbar(Context context) {
        super(context);
    }

    public void y() {
        overflowShown = true;
    }

    /**
     * Lays out nothing; AppCompat's Toolbar positions its navigation, title and menu children.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public static class MenuView {
        public j_2 J;
    }

    // The menu providers told when the menu is prepared.
    public static class MenuHost {
        public final CopyOnWriteArrayList<L_2> b = new CopyOnWriteArrayList<>();
    }
}
