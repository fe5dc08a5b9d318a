// Stand-in for the payment gateway's transaction status request callback: the web view it reports to.
package checkout;

import android.webkit.WebView;

public class StatusRequestCallback {
    public final WebView webView;

    public StatusRequestCallback(WebView webView) {
        this.webView = webView;
    }
}
