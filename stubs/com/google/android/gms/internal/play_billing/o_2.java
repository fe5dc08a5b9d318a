// Stand-in for the billing library's helper: reads a billing result from an intent, an error without one.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public final class o_2 {
    public static BillingResult c(Intent intent, String tag) {
        if (intent == null || intent.getExtras() == null) {
            f(tag, "Got null intent!");
            return new BillingResult(6);
        }
        return new BillingResult(intent.getExtras().getInt("RESPONSE_CODE", 6));
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static class BillingResult {
        public final int a;

        public BillingResult(int responseCode) {
            a = responseCode;
        }
    }
}
