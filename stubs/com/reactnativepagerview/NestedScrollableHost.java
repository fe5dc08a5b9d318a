// Stand-in for the pager view library's host view around its pager.
package com.reactnativepagerview;

import android.content.Context;
import android.widget.FrameLayout;

public class NestedScrollableHost extends FrameLayout {
    public NestedScrollableHost(Context context) {
        super(context);
    }
}
