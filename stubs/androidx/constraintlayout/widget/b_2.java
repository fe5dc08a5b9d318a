// Stand-in for ConstraintLayout's measurer: measures a widget's view, fixed sizes exactly, others as wrap content.
package androidx.constraintlayout.widget;

import android.view.View;

import sizing.MeasureRequest;
import widgets.DimensionBehavior;
import widgets.Widget;

public class b_2 implements sizing.Measurer {
    public void b(Widget widget, MeasureRequest m) {
        View view = (View) widget.companion;
        view.measure(spec(m.horizontalBehavior, m.horizontalDimension), spec(m.verticalBehavior, m.verticalDimension));
        m.measuredWidth = view.getMeasuredWidth();
        m.measuredHeight = view.getMeasuredHeight();
        m.measuredBaseline = view.getBaseline();
        m.measuredHasBaseline = m.measuredBaseline != -1;
        // A match-constraint size is only known once the solver has run.
        m.needsSolverPass = m.horizontalBehavior == DimensionBehavior.MATCH_CONSTRAINT
                || m.verticalBehavior == DimensionBehavior.MATCH_CONSTRAINT;
    }

    /**
     * Non-fixed sizes are measured unbounded here; ConstraintLayout's measurer derives them from
     * the parent's size and padding.
     */
    private static int spec(DimensionBehavior behavior, int size) {
        return behavior == DimensionBehavior.FIXED
                ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }
}
