// Stand-in for the UI library's fade: its animator and phase.
package animation;

import android.animation.ValueAnimator;

public class AnimationHolder {
    public final ValueAnimator animator;
    public int phase;

    public AnimationHolder(ValueAnimator animator) {
        this.animator = animator;
    }
}
