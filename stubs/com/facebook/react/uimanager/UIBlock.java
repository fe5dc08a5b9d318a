// Stand-in for React Native's UIBlock, run on the UI thread with the native view hierarchy.
package com.facebook.react.uimanager;

public interface UIBlock {
    void execute(Object nativeViewHierarchyManager);
}
