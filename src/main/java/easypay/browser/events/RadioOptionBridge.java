/*
 * Links two helper check boxes to a radio choice on a bank page. selectOption reads value1 or
 * value2 from the config, passes it to the page's autoSelectRadio script and logs the choice under
 * the config's id.
 */
package easypay.browser.events;

import android.webkit.WebView;
import android.widget.CheckBox;

import easypay.appinvoke.actions.EasypayBrowserFragment;

import java.util.Map;

/** The radio option helper of a bank page: two options whose values the config holds. */
public final class RadioOptionBridge {
    public final EasypayBrowserFragment fragment;
    public final Map<String, String> config;
    public final WebView webView;
    public final CheckBox firstOption;
    public final CheckBox secondOption;

    public RadioOptionBridge(EasypayBrowserFragment fragment, Map<String, String> config, WebView webView, CheckBox firstOption, CheckBox secondOption) {
        this.fragment = fragment;
        this.config = config;
        this.webView = webView;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    /** Selects option "0" (value1) or "1" (value2) on the page and logs it. */
    public void selectOption(String index) {
        // Any index other than "0", null included, picks value2. So "1" and "7" both select the
        // second option.
        String value = config.get("0".equals(index) ? "value1" : "value2");
        // The typeof guard makes the script do nothing on a page that defines no autoSelectRadio.
        // The value is placed between single quotes exactly as the config holds it.
        webView.loadUrl("javascript:if(typeof(autoSelectRadio) != 'undefined'){autoSelectRadio('" + value + "');}");
        // The event name carries the index, so "0" logs submitted0 and "1" logs submitted1.
        fragment.logEvent("submitted" + index, config.get("id"));
    }
}
