// Stand-in for React Native's dev loading view module: keeps the message it shows.
package com.facebook.react.modules.devloading;

public class DevLoadingModule {
    public String message;

    public static void a(DevLoadingModule module, String message) {
        module.message = message;
    }

    // Hides the view.
    public static void b(DevLoadingModule module) {
        module.message = null;
    }
}
