// Stand-in for the animation library's host view; finishAnimation ends its running animation.
package host;

import android.content.Context;
import android.widget.FrameLayout;

public class AnimatedHost extends FrameLayout implements motion.AnimationTarget {
    public AnimatedHost(Context context) {
        super(context);
    }

    public void finishAnimation() {
        clearAnimation();
    }
}
