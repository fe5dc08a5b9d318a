/*
 * Holds the state a password helper on a bank page works with. The fragment, config, web view and
 * password field name are fixed at construction; the input is assigned later.
 */
package easypay.browser.events;

import android.webkit.WebView;
import android.widget.EditText;

import easypay.appinvoke.actions.EasypayBrowserFragment;

import java.util.Map;

/**
 * The password helper of a bank page: its config, the page's password field, the helper's password
 * input and whether it shows the password.
 */
public final class PasswordHelperBridge {
    public final EasypayBrowserFragment fragment;
    public final Map<String, String> config;
    public final WebView webView;
    public final String passwordFieldName;
    public EditText passwordInput;
    /**
     * A boxed Boolean that starts at false, so unboxing it does not fail before anything else
     * assigns it.
     */
    public Boolean passwordVisible = false;

    public PasswordHelperBridge(EasypayBrowserFragment fragment, Map<String, String> config, WebView webView, String passwordFieldName) {
        this.fragment = fragment;
        this.config = config;
        this.webView = webView;
        this.passwordFieldName = passwordFieldName;
    }
}
