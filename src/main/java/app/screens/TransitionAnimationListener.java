/*
 * An `AnimationListener` whose behaviour depends on `kind`. Kind 0 expects a `ScreenContainerView`
 * target and reports start and end to its fragment. Every other kind acts only on end, calling
 * `finishAnimation` on the target.
 */
package app.screens;

import android.view.animation.Animation;

public final class TransitionAnimationListener implements Animation.AnimationListener {
    public final Object target;
    public final int kind;

    public TransitionAnimationListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onAnimationHold(Animation animation) {
    }

    private final void onAnimationSkip(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.kind) {

            case 0:
                // The animation is null-checked only for kind 0.
                checks.NullChecks.parameterNotNull(animation, "animation");
                ((ScreenContainerView) this.target).fragment.notifyTransitionEnd();
                return;
            default:
                ((host.AnimatedHost) ((motion.AnimationTarget) this.target)).finishAnimation();
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // A repeat triggers only the kind-0 null check and has no other effect.
        switch (this.kind) {

            case 0:
                checks.NullChecks.parameterNotNull(animation, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.kind) {

            case 0:
                checks.NullChecks.parameterNotNull(animation, "animation");
                ((ScreenContainerView) this.target).fragment.notifyTransitionStart(false);
                return;
            default:
                return;
        }
    }
}
