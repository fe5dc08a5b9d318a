// Stand-in for React Native's mounting manager of one surface.
package com.facebook.react.fabric.mounting;

import android.view.View;
import android.view.ViewGroup;

public class SurfaceMountingManager {
    public boolean stopped;

    // The surface's teardown.
    public static void a(SurfaceMountingManager manager) {
        manager.stopped = true;
    }

    public static void b(SurfaceMountingManager manager, View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
