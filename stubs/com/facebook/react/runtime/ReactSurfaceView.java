// Stand-in for React Native's surface root view.
package com.facebook.react.runtime;

import android.content.Context;
import android.widget.FrameLayout;

public class ReactSurfaceView extends FrameLayout {
    public ReactSurfaceView(Context context) {
        super(context);
    }
}
