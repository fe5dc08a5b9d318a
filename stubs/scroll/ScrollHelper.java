// Stand-in for the auto-scroll helper's list scrolling.
package scroll;

import android.view.View;

public class ScrollHelper {
    public static void scrollBy(View target, int dy) {
        target.scrollBy(0, dy);
    }
}
