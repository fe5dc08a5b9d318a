// Stand-in for the screens library's ScreenStack view.
package com.swmansion.rnscreens;

import android.content.Context;
import android.widget.FrameLayout;

public class ScreenStack extends FrameLayout {
    public ScreenStack(Context context) {
        super(context);
    }
}
