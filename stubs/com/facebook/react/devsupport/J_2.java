// Stand-in for React Native's dev-support helper: its current activity, and the loading message it
// shows over it (the view holder: this helper, the message view, the popup).
package com.facebook.react.devsupport;

import android.app.Activity;

import app.runnable.TaskRunnable;

import com.facebook.react.bridge.UiThreadUtil;

import holder.Triple;

public class J_2 {
    public Activity currentActivity;
    public final Triple loadingView = new Triple(this, null, null);

    public Activity d() {
        return currentActivity;
    }

    public void showMessage(String message) {
        UiThreadUtil.runOnUiThread(new TaskRunnable(22, message, loadingView));
    }
}
