/*
 * Counts down 8 seconds in one-second ticks and writes "<prefix> N seconds" into the fragment's l0
 * view. At the end it resets two assist-analytics flags to false on the fragment's event manager
 * T.
 */
package easypay.browser.events;

import android.os.CountDownTimer;

import easypay.appinvoke.actions.EasypayBrowserFragment;
import easypay.appinvoke.actions.GAEventManager;

import logging.EasypayLogger;

public final class OtpCountdownTimer extends CountDownTimer {
    public final EasypayBrowserFragment fragment;
    public final String prefix;

    public OtpCountdownTimer(EasypayBrowserFragment fragment, String prefix) {
        // The total is 8000 ms and a tick comes every 1000 ms.
        super(8000, 1000);
        this.fragment = fragment;
        this.prefix = prefix;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        GAEventManager eventManager = fragment.T;
        // The analytics reset is skipped when T is null.
        if (eventManager != null) {
            eventManager.e(true);
            eventManager.a.put("OTPManuallyEntered", false);
            EasypayLogger.log(eventManager, "AssistAnalytics:OTPManuallyEntered:false");
            eventManager.f(0, false);
            eventManager.a.put("isPauseButtonTapped", false);
            EasypayLogger.log(eventManager, "AssistAnalytics:isPauseButtonTapped:false");
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // Integer division rounds down, so 7990 ms shows 7 seconds. Below 1000 ms, seconds is 0:
        // onFinish runs from here and the label becomes the empty string.
        long seconds = millisUntilFinished / 1000;
        String label = "";
        if (seconds > 1) {
            label = this.prefix + " " + seconds + " seconds";
        } else if (seconds == 1) {
            label = this.prefix + " " + seconds + " second";
        } else {
            onFinish();
        }
        this.fragment.l0.setText(label);
    }
}
