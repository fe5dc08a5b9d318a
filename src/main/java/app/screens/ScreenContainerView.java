/*
 * A `CoordinatorLayout` bound to a `ContainerFragment`. Every animation started on it is run
 * together with a `ProgressAnimation` of the same duration, and is observed by a kind-0
 * `TransitionAnimationListener` that reports the start and end of the transition to the fragment.
 * `clearFocus` is skipped while the view is `INVISIBLE`.
 */
package app.screens;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ScreenContainerView extends CoordinatorLayout {

    public final ContainerFragment fragment;
    public final TransitionAnimationListener listener;

    public ScreenContainerView(Context context, ContainerFragment mFragment) {
        super(context);
        checks.NullChecks.parameterNotNull(mFragment, "mFragment");
        this.fragment = mFragment;
        // Kind 0 makes the listener cast its target back to this view and notify `fragment`.
        this.listener = new TransitionAnimationListener(this, 0);
    }

    @Override
    public final void clearFocus() {
        if (getVisibility() != View.INVISIBLE) {
            super.clearFocus();
        }
    }

    @Override
    public final void startAnimation(Animation animation) {
        checks.NullChecks.parameterNotNull(animation, "animation");
        ContainerFragment mFragment = this.fragment;
        Animation progressAnimation = new effects.ProgressAnimation(mFragment);
        // Matching the duration makes the progress animation span the whole transition.
        progressAnimation.setDuration(animation.getDuration());
        // The caller's set is extended in place only while the fragment is not being removed.
        // Setting the listener on that set replaces any listener it already had.
        if (animation instanceof AnimationSet && !mFragment.isRemoving()) {
            ((AnimationSet) animation).addAnimation(progressAnimation);
            ((AnimationSet) animation).setAnimationListener(this.listener);
            super.startAnimation(animation);
        } else {
            // `true` makes the wrapper share one interpolator across the original animation and
            // the progress animation.
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(animation);
            animationSet.addAnimation(progressAnimation);
            animationSet.setAnimationListener(this.listener);
            super.startAnimation(animationSet);
        }
    }

}
