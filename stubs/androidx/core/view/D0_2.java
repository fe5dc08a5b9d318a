// Stand-in for AndroidX core's WindowInsetsCompat builder, over the platform's builder.
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;

import graphics.InsetValues;

public abstract class D0_2 {
    public final WindowInsets.Builder builder = new WindowInsets.Builder();

    public void c(int typeMask, InsetValues insets) {
        builder.setInsets(typeMask, Insets.of(insets.left, insets.top, insets.right, insets.bottom));
    }

    public L0_2 b() {
        return new L0_2(builder.build());
    }
}
