// Stand-in for AndroidX activity's platform back callback that runs the dispatcher's back action.
package androidx.activity;

import android.window.OnBackInvokedCallback;

public final class h_2 implements OnBackInvokedCallback {
    public final Runnable onBack;

    public h_2(Runnable onBack) {
        this.onBack = onBack;
    }

    @Override
    public void onBackInvoked() {
        onBack.run();
    }
}
