// Stand-in for React Native's UI thread helpers.
package com.facebook.react.bridge;

import android.os.Looper;

public class UiThreadUtil {
    public static void assertOnUiThread() {
        if (!Looper.getMainLooper().isCurrentThread()) {
            throw new AssertionError("Expected to run on UI thread!");
        }
    }
}
