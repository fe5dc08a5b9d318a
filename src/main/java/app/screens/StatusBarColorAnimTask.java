/*
 * Animates the window's status-bar colour from its current value to `color` using `ArgbEvaluator`,
 * with each frame going to a kind-3 `c_2` listener built from the window. The animation is created
 * when the task runs, so the starting colour is the one in effect at that moment. Exceptions go to
 * the supplied `JSExceptionHandler`.
 */
package app.screens;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.Window;

import com.facebook.react.bridge.GuardedRunnable;
import com.facebook.react.bridge.JSExceptionHandler;

public final class StatusBarColorAnimTask extends GuardedRunnable {

    public final boolean animated;
    public final Activity activity;
    public final Integer color;

    public StatusBarColorAnimTask(
            final Activity activity,
            final Integer color,
            final boolean animated,
            final JSExceptionHandler jsExceptionHandler
    ) {
        super(jsExceptionHandler);
        this.activity = activity;
        this.color = color;
        this.animated = animated;
    }

    @Override
    public final void runGuarded() {
        final Window window = this.activity.getWindow();
        ValueAnimator animator = ValueAnimator.ofObject(
            new ArgbEvaluator(),
            window.getStatusBarColor(),
            this.color
        );
        animator.addUpdateListener(new com.google.android.exoplayer2.ui.c_2(window, 3));
        if (this.animated) {
            // Animated: the colour blends over 300 ms and starts at once.
            animator.setDuration(300L).setStartDelay(0L);
        } else {
            // Not animated: the zero-length animation waits 300 ms and then jumps straight to the
            // final colour.
            animator.setDuration(0L).setStartDelay(300L);
        }
        animator.start();
    }

}
