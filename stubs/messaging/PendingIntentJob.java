// Stand-in for Firebase messaging's bind request: the intent and the completion of its task.
package messaging;

import android.content.Intent;

import X6.i;

public class PendingIntentJob {
    public final Intent intent;
    public final i completion = new i();

    public PendingIntentJob(Intent intent) {
        this.intent = intent;
    }
}
