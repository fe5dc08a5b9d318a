// Stand-in for the messaging library's background sync task.
package sync;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.messaging.FirebaseMessaging;

public class MessagingSyncJob implements Runnable {
    public final FirebaseMessaging messaging;
    public int runs;

    public MessagingSyncJob(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    @SuppressWarnings("deprecation")
    public boolean isDeviceConnected() {
        ConnectivityManager manager = (ConnectivityManager) messaging.b.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void run() {
        // Only counts calls here; Firebase's sync task fetches the messaging token and reschedules
        // itself when that fails.
        runs++;
    }
}
