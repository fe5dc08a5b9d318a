// Stand-in for a local broadcast manager: one per application, holding its receivers.
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class UserStatusBroadcaster {
    private static UserStatusBroadcaster instance;
    public final Context context;
    public final List<BroadcastReceiver> receivers = new ArrayList<>();

    private UserStatusBroadcaster(Context context) {
        this.context = context;
    }

    public static synchronized UserStatusBroadcaster getInstance(Context context) {
        // Replaced for another context, where LocalBroadcastManager keeps one, built on the
        // application context.
        if (instance == null || instance.context != context) instance = new UserStatusBroadcaster(context);
        return instance;
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }
}
