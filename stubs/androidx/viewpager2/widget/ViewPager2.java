// Stand-in for AndroidX's ViewPager2: the page it shows.
package androidx.viewpager2.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPager2 extends FrameLayout {
    public int currentItem;

    public ViewPager2(Context context) {
        super(context);
    }
}
