package easypay.browser.events;

import android.os.CountDownTimer;

import easypay.appinvoke.actions.EasypayBrowserFragment;
import easypay.appinvoke.actions.GAEventManager;

import logging.EasypayLogger;

/**
 * Shows an OTP countdown label on the fragment, updated once a second.
 */
public final class OtpCountdownTimer extends CountDownTimer {
    public final EasypayBrowserFragment fragment;
    public final String prefix;

    public OtpCountdownTimer(EasypayBrowserFragment easypayBrowserFragment, String str) {
        // Counts down 8000 ms in 1000 ms ticks.
        super(8000, 1000);
        this.fragment = easypayBrowserFragment;
        this.prefix = str;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        EasypayBrowserFragment easypayBrowserFragment = this.fragment;
        GAEventManager gAEventManager = easypayBrowserFragment.T;
        // Analytics flags are only reset when the fragment has a GAEventManager.
        if (gAEventManager != null) {
            gAEventManager.e(true);
            GAEventManager gAEventManager2 = easypayBrowserFragment.T;
            gAEventManager2.a.put("OTPManuallyEntered", false);
            EasypayLogger.log(gAEventManager2, "AssistAnalytics:OTPManuallyEntered:false");
            easypayBrowserFragment.T.f(0, false);
            GAEventManager gAEventManager3 = easypayBrowserFragment.T;
            gAEventManager3.a.put("isPauseButtonTapped", false);
            EasypayLogger.log(gAEventManager3, "AssistAnalytics:isPauseButtonTapped:false");
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        // Integer division gives whole seconds left, e.g. 7600 ms gives 7.
        long j2 = j / 1000;
        String str = "";
        // Uses the plural above one second and the singular at exactly one.
        if (j2 > 1) {
            str = this.prefix + " " + j2 + " seconds";
        } else if (j2 == 1) {
            str = this.prefix + " " + j2 + " second";
        } else {
            // Under one second the label is set to the empty string.
            onFinish();
        }
        this.fragment.l0.setText(str);
    }
}
