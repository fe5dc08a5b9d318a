// Stand-in for AndroidX core's WindowInsetsCompat, over the platform's WindowInsets.
package androidx.core.view;

import android.view.WindowInsets;

public class L0_2 {
    public final J0_2 a;

    public L0_2(WindowInsets insets) {
        a = new J0_2(insets);
    }

    public int b() {
        return a.insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return a.insets.getSystemWindowInsetRight();
    }

    public int a() {
        return a.insets.getSystemWindowInsetBottom();
    }

    public L0_2 f(int left, int top, int right, int bottom) {
        // Calls the platform's replace directly, where AndroidX goes through its insets builder.
        return new L0_2(a.insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
