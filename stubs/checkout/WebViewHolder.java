// Stand-in for the payment gateway's holder of its web view.
package checkout;

import android.webkit.WebView;

public class WebViewHolder {
    public final WebView webView;

    public WebViewHolder(WebView webView) {
        this.webView = webView;
    }
}
