// Stand-in for AndroidX core's OnApplyWindowInsetsListener.
package androidx.core.view;

import android.view.View;

public interface u_2 {
    L0_2 p(View v, L0_2 insets);
}
