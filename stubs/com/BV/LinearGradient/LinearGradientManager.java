// Stand-in for the linear gradient library's view manager.
package com.BV.LinearGradient;

import com.facebook.react.uimanager.ViewManager;

public class LinearGradientManager extends ViewManager {
}
