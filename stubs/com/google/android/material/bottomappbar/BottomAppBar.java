// Stand-in for Material's bottom app bar: the insets it pads for and its running animations.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;

import androidx.appcompat.widget.Toolbar;

public class BottomAppBar extends Toolbar {
    public boolean v0;
    public boolean w0;
    public boolean x0;
    public int C0;
    public int D0;
    public int E0;
    public Animator q0;
    public Animator r0;

    public BottomAppBar(Context context) {
        super(context);
    }

    // Places the cutout and the menu again for the new insets.
    public void L() {
        requestLayout();
    }

    public void K() {
        invalidate();
    }
}
