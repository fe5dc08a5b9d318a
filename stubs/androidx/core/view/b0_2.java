// Stand-in for AndroidX's view compat: its view property animators.
package androidx.core.view;

import java.util.WeakHashMap;

public final class b0_2 {
    public static final WeakHashMap<Object, Object> a = new WeakHashMap<>();
}
