// Stand-in for the player UI's animator listener; kind 3 sets a window's status bar colour.
package com.google.android.exoplayer2.ui;

import android.animation.ValueAnimator;
import android.view.Window;

public final class c_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 3) {
            ((Window) target).setStatusBarColor((Integer) animation.getAnimatedValue());
        }
    }
}
