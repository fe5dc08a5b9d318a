// Stand-in for React Native's view manager base.
package com.facebook.react.uimanager;

public abstract class ViewManager {
    public boolean invalidated;

    public void invalidate() {
        invalidated = true;
    }

    /**
     * Abstract in React Native; here the simple class name.
     */
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public String toString() {
        return getName();
    }
}
