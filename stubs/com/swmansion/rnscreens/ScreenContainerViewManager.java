// Stand-in for the screens library's container view manager.
package com.swmansion.rnscreens;

import com.facebook.react.uimanager.ViewManager;

/**
 * Empty; the library's manager declares its view name.
 */
public class ScreenContainerViewManager extends ViewManager {
}
