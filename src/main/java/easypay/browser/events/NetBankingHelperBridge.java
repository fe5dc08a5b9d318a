/*
 * Gathers the state that a bank page's net-banking helper shares. The fragment, config, web view
 * and root view are fixed at construction. The password field name and the four helper views start
 * null and are set later. showHelper toggles those views. executeJs is static, so runnables such
 * as DelayedJsRunnable can call it with a bridge.
 */
package easypay.browser.events;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import easypay.appinvoke.actions.EasypayBrowserFragment;

import java.util.Map;

/**
 * The net-banking helper of a bank page: its config, the page's web view and password field name,
 * the helper's views and the fragment that logs its events.
 */
public final class NetBankingHelperBridge {
    public final EasypayBrowserFragment browserFragment;
    public final Map<String, String> config;
    public final WebView webView;
    public final View rootView;
    public String passwordFieldName;
    public View userIdView;
    public View passwordView;
    public View loginView;
    public View submitView;

    public NetBankingHelperBridge(EasypayBrowserFragment browserFragment, Map<String, String> config, WebView webView, View rootView) {
        this.browserFragment = browserFragment;
        this.config = config;
        this.webView = webView;
        this.rootView = rootView;
    }

    /** "true" shows the helper's views, anything else hides them. */
    public void showHelper(String show) {
        // Boolean.parseBoolean ignores case and gives false for null, so null or "yes" both hide
        // the views. GONE also frees the space the views take in the layout.
        int visibility = Boolean.parseBoolean(show) ? View.VISIBLE : View.GONE;
        // Views that have not been set yet are skipped, so showHelper works before all four exist.
        for (View view : new View[] {userIdView, passwordView, loginView, submitView}) {
            if (view != null) view.setVisibility(visibility);
        }
    }

    /** Runs the script on the page, if there is one, and logs the event under the config's id. */
    public static void executeJs(NetBankingHelperBridge bridge, String js, String event) {
        // The script runs on the page as a javascript: URL, and null or empty js skips it. The
        // event is logged either way, with a null id if the config has no id entry.
        if (!TextUtils.isEmpty(js)) bridge.webView.loadUrl("javascript:" + js);
        bridge.browserFragment.logEvent(event, bridge.config.get("id"));
    }
}
