// Stand-in for the screens library's Screen view.
package com.swmansion.rnscreens;

import android.content.Context;
import android.widget.FrameLayout;

public class Screen extends FrameLayout {
    public Screen(Context context) {
        super(context);
    }
}
