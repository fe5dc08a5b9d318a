// Stand-in for AndroidX core's view compat: posting to a view's next animation frame.
package androidx.core.view;

import android.view.View;

public class I_2 {
    public static void m(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
