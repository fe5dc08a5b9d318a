// Stand-in for the safe area library's provider view manager.
package com.th3rdwave.safeareacontext;

import com.facebook.react.uimanager.ViewManager;

/**
 * Empty; the library's manager declares its view name.
 */
public class SafeAreaProviderManager extends ViewManager {
}
