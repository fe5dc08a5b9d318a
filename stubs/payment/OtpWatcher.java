// Stand-in for the payment SDK's OTP watcher and the page that shows the OTP view.
package payment;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;

public class OtpWatcher {
    public final Host host = new Host();

    public static class Host {
        public Activity activity;
        public Fragment fragment;
        public View view;
        public boolean dismissed;

        public void dismissOtp() {
            dismissed = true;
            view.setVisibility(View.GONE);
        }
    }
}
