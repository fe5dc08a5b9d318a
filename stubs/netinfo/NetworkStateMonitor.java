// Stand-in for the network info module's network callback: the network's capabilities and the changes it sent.
package netinfo;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

public class NetworkStateMonitor {
    public final ConnectivityManager connectivityManager;
    public final Network network;
    public NetworkCapabilities capabilities;
    public final List<NetworkCapabilities> sent = new ArrayList<>();

    public NetworkStateMonitor(ConnectivityManager connectivityManager, Network network) {
        this.connectivityManager = connectivityManager;
        this.network = network;
    }

    public void notifyChanged() {
        sent.add(capabilities);
    }
}
