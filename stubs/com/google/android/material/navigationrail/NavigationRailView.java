// Stand-in for Material's navigation rail: whether it pads for the top and bottom insets.
package com.google.android.material.navigationrail;

import android.content.Context;
import android.widget.FrameLayout;

public class NavigationRailView extends FrameLayout {
    public Boolean y;
    public Boolean z;

    public NavigationRailView(Context context) {
        super(context);
    }
}
