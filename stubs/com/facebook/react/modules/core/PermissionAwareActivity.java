// Stand-in for React Native's permission-aware activity.
package com.facebook.react.modules.core;

public interface PermissionAwareActivity {
    boolean shouldShowRequestPermissionRationale(String permission);
}
