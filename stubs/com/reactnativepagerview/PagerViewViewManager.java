// Stand-in for the pager view library's view manager.
package com.reactnativepagerview;

import com.facebook.react.uimanager.ViewManager;

public class PagerViewViewManager extends ViewManager {
}
