// Stand-in for AndroidX's view compat: whether a view fits the system windows.
package androidx.core.view;

import android.view.View;

public final class I_2 {
    public static boolean b(View view) {
        return view.getFitsSystemWindows();
    }
}
