// Stand-in for the slider library's view manager.
package com.reactnativecommunity.slider;

import com.facebook.react.uimanager.ViewManager;

public class ReactSliderManager extends ViewManager {
}
