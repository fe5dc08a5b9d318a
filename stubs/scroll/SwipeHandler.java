// Stand-in for the auto-scroll helper: scrolls a target while it can scroll further.
package scroll;

import android.view.View;

public class SwipeHandler {
    public final View view;
    public final View scrollOffset;
    public final Scroller scroller = new Scroller();
    public boolean running;
    public boolean needsStart;
    public boolean needsCancel;
    public int maxScroll;

    public SwipeHandler(View view, View target, int maxScroll) {
        this.view = view;
        this.scrollOffset = target;
        this.maxScroll = maxScroll;
    }

    public boolean canScroll() {
        return scrollOffset.getScrollY() < maxScroll;
    }
}
