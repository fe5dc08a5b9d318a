// Stand-in for React Native's view manager base.
package com.facebook.react.uimanager;

public abstract class ViewManager {
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public String toString() {
        return getName();
    }
}
