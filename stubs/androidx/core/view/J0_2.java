// Stand-in for AndroidX core's WindowInsetsCompat implementation (type masks equal the platform's).
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;

import graphics.InsetValues;

public class J0_2 {
    public final WindowInsets insets;

    public J0_2(WindowInsets insets) {
        this.insets = insets;
    }

    public InsetValues f(int typeMask) {
        Insets i = insets.getInsets(typeMask);
        return InsetValues.of(i.left, i.top, i.right, i.bottom);
    }
}
