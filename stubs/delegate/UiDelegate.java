// Stand-in for AndroidX AppCompat's delegate: its live delegates and app-locale state.
package delegate;

import android.util.ArraySet;

import java.lang.ref.WeakReference;

import oscompat.LocaleSet;

public abstract class UiDelegate {
    public static final ArraySet<WeakReference<UiDelegate>> activeDelegates = new ArraySet<>();
    public static LocaleSet requestedLocales;
    public static boolean frameworkSyncChecked;

    protected UiDelegate() {
        synchronized (activeDelegates) {
            // Added at construction here; AppCompat adds the delegate in onCreate.
            activeDelegates.add(new WeakReference<>(this));
        }
    }
}
