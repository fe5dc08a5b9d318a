// Stand-in for AndroidX's view compat calls.
package androidx.core.view;

import android.view.View;

public class b0_2 {
    public static L0_2 i(View view, L0_2 insets) {
        return new L0_2(view.onApplyWindowInsets(insets.a.insets));
    }
}
