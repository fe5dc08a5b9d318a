// Stand-in for AndroidX core's view compat: its map of views to their property animators.
package androidx.core.view;

import java.util.WeakHashMap;

public class b0_2 {
    public static WeakHashMap a;
}
