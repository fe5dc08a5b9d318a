// Stand-in for AndroidX ViewPager2: its current page and whether the user may page.
package androidx.viewpager2.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPager2 extends FrameLayout {
    public boolean H = true;
    public int currentItem;

    public ViewPager2(Context context) {
        super(context);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void c(int item, boolean smoothScroll) {
        // Stored as given, where ViewPager2 clamps to its adapter and scrolls.
        currentItem = item;
    }
}
