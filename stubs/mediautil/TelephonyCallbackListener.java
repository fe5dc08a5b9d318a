// Stand-in for the media player library's display info callback: 5G non-standalone shows as type 10.
package mediautil;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public class TelephonyCallbackListener extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkTypeMonitor monitor;

    public TelephonyCallbackListener(NetworkTypeMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        boolean nsa = override == 3 || override == 4 || override == 5;
        NetworkTypeMonitor.updateNetworkType(monitor, nsa ? 10 : 5);
    }
}
