// Stand-in for the media player library's network type observer.
package mediautil;

public class NetworkTypeMonitor {
    public int networkType;

    public static synchronized void updateNetworkType(NetworkTypeMonitor monitor, int type) {
        monitor.networkType = type;
    }
}
