// Stand-in for the masked view library's view manager.
package org.reactnative.maskedview;

import com.facebook.react.uimanager.ViewManager;

public class RNCMaskedViewManager extends ViewManager {
}
