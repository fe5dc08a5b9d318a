// Stand-in for Glide's default connectivity monitor: its last state and the factory it restarts.
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import requests.ClientFactory;

public class ConnectivityMonitor {
    public boolean connected;
    public final ClientFactory clientFactory;

    public ConnectivityMonitor(ClientFactory clientFactory) {
        this.clientFactory = clientFactory;
    }

    @SuppressWarnings("deprecation")
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Glide counts a RuntimeException here as connected; this stub lets it throw.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
