// Stand-in for Material's swipe-dismiss behavior: a released view settles each animation frame.
package com.google.android.material.behavior;

import android.view.View;

import androidx.core.view.I_2;

import app.runnable.TaskRunnable;

import drag.DragHelper;

public class SwipeDismissBehavior {
    public DragHelper a;

    public void settle(View child, int left, boolean dismiss) {
        a.settleCapturedViewAt(child, left, child.getTop());
        I_2.m(child, new TaskRunnable(this, child, dismiss));
    }
}
