// Stand-in for the payment SDK's web view.
package com.paytm.pgsdk;

import android.content.Context;
import android.webkit.WebView;

public class PaytmWebView extends WebView {
    public PaytmWebView(Context context) {
        super(context);
    }
}
