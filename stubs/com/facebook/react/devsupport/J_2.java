// Stand-in for React Native's dev loading view controller over its dev helper: the loading message it
// shows over the current activity (the view holder: this helper, the message view, the popup).
package com.facebook.react.devsupport;

import app.runnable.TaskRunnable;

import com.facebook.react.bridge.UiThreadUtil;

import holder.Triple;

public class J_2 extends ReactInstanceDevHelper {
    public final Triple loadingView = new Triple(this, null, null);

    public void showMessage(String message) {
        UiThreadUtil.runOnUiThread(new TaskRunnable(22, message, loadingView));
    }
}
