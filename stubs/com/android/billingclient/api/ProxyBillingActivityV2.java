// Stand-in for the billing library's proxy activity: where it reports the billing result.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver K;
}
