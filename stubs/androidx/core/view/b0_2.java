// Stand-in for AndroidX's view compat state.
package androidx.core.view;

import java.util.WeakHashMap;

public class b0_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
