// Stand-in for the payment SDK's script bridge: a web view and the script to run in it.
package payment;

import android.webkit.WebView;

public class JsBridge {
    public final WebView webView;
    public final String script;

    public JsBridge(WebView webView, String script) {
        this.webView = webView;
        this.script = script;
    }
}
