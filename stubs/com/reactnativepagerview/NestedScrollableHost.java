// Stand-in for the pager view library's nested scroll host.
package com.reactnativepagerview;

import android.content.Context;
import android.widget.FrameLayout;

public class NestedScrollableHost extends FrameLayout {
    public boolean didSetInitialIndex;

    public NestedScrollableHost(Context context) {
        super(context);
    }

    public void setDidSetInitialIndex(boolean set) {
        didSetInitialIndex = set;
    }
}
