// Stand-in for the payment SDK's proceed helper: its activity, receiver, web view, fragment and config.
package proceed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.webkit.WebView;

import easypay.appinvoke.actions.EasypayBrowserFragment;

import java.util.Map;

public class ProceedHelperBridge {
    public Activity activity;
    public BroadcastReceiver receiver;
    public WebView webView;
    public EasypayBrowserFragment fragment;
    public Map<String, String> config;
}
