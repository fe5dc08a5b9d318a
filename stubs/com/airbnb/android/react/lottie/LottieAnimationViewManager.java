// Stand-in for the Lottie library's animation view manager.
package com.airbnb.android.react.lottie;

import com.facebook.react.uimanager.ViewManager;

public class LottieAnimationViewManager extends ViewManager {
}
