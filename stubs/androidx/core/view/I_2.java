// Stand-in for AndroidX's view compat calls.
package androidx.core.view;

import android.view.View;

public class I_2 {
    public static void m(View view, Runnable action) {
        view.postOnAnimation(action);
    }

    public static boolean b(View view) {
        return view.getFitsSystemWindows();
    }
}
