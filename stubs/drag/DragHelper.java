// Stand-in for AndroidX's view drag helper: settles a captured view to a place with a scroller.
package drag;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;

public class DragHelper {
    private final OverScroller scroller;
    private View captured;

    public DragHelper(Context context) {
        scroller = new OverScroller(context);
    }

    public void settleCapturedViewAt(View view, int left, int top) {
        captured = view;
        // A fixed 200 ms here; ViewDragHelper derives the duration from distance and velocity.
        scroller.startScroll(view.getLeft(), view.getTop(), left - view.getLeft(), top - view.getTop(), 200);
    }

    /** Moves the captured view one step; false once it has arrived. */
    public boolean continueSettling() {
        if (captured == null) {
            return false;
        }
        boolean moving = scroller.computeScrollOffset();
        captured.offsetLeftAndRight(scroller.getCurrX() - captured.getLeft());
        captured.offsetTopAndBottom(scroller.getCurrY() - captured.getTop());
        if (!moving) {
            captured = null;
        }
        return moving;
    }
}
