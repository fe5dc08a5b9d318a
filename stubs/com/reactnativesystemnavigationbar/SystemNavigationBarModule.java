// Stand-in for the system navigation bar module.
package com.reactnativesystemnavigationbar;

import android.view.Window;

public class SystemNavigationBarModule {
    public static void h(Window window, Integer color) {
        window.setNavigationBarColor(color);
    }
}
