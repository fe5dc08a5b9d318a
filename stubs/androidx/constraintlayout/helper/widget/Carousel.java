// Stand-in for ConstraintLayout's carousel: its motion layout and index.
package androidx.constraintlayout.helper.widget;

import androidx.constraintlayout.motion.widget.MotionLayout;

public class Carousel {
    public final MotionLayout E_3 = new MotionLayout();
    public int D;
}
