// Stand-in for the screens library's animation that reports transition progress to its fragment.
package effects;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import app.screens.ContainerFragment;

public final class ProgressAnimation extends Animation {
    public final ContainerFragment fragment;

    public ProgressAnimation(ContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        fragment.transitionProgress = interpolatedTime;
    }
}
