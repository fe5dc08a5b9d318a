// Stand-in for the PDF library's view manager, which holds the React context.
package org.wonday.pdf;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

public class PdfManager extends ViewManager {
    public final ReactApplicationContext reactContext;

    public PdfManager(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }
}
