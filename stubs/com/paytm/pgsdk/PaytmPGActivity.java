// Stand-in for the payment gateway's activity (not rebuilt): its web view and the OTP taken from an SMS.
package com.paytm.pgsdk;

import android.app.Activity;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PaytmPGActivity extends Activity {
    public WebView Q;

    // The first run of 4 to 8 digits, or "" when the message has none.
    public String E(String message) {
        Matcher m = Pattern.compile("\\d{4,8}").matcher(message);
        return m.find() ? m.group() : "";
    }
}
