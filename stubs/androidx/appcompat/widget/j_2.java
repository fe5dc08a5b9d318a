// Stand-in for AndroidX AppCompat's action menu presenter: shows the visible items of a menu.
package androidx.appcompat.widget;

import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    public final List<MenuItem> items;
    public final ArrayList<MenuItem> shown = new ArrayList<>();

    public j_2(List<MenuItem> items) {
        this.items = items;
    }

    // Refreshes the shown items.
    public void o() {
        shown.clear();
        for (MenuItem item : items) {
            if (item.isVisible()) {
                shown.add(item);
            }
        }
    }

    public boolean overflowShowing;

    // Whether the overflow menu shows.
    public boolean e() {
        return overflowShowing;
    }
}
