// Stand-in for the animation library's shared transition manager: keeps the view parents handed to it.
package com.swmansion.reanimated.layoutReanimation;

import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

public class SharedTransitionManager {
    public final List<ViewParent> parents = new ArrayList<>();

    public static void a(SharedTransitionManager manager, ViewParent parent) {
        manager.parents.add(parent);
    }
}
