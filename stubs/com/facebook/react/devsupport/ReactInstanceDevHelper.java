// Stand-in for React Native's dev helper: the activity dev support shows its dialogs over.
package com.facebook.react.devsupport;

import android.app.Activity;

public class ReactInstanceDevHelper {
    public Activity currentActivity;

    public Activity d() {
        return currentActivity;
    }
}
