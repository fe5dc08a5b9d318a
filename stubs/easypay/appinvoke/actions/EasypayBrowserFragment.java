// Stand-in for the payment SDK's browser fragment (a payment gateway, not rebuilt): its context, configs, event log and label.
package easypay.appinvoke.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class EasypayBrowserFragment {
    public Context d;
    public SharedPreferences.Editor D;
    public GAEventManager T;
    public TextView l0;
    public ArrayList<Object> configs;
    public int reloads;
    public final List<String> events = new ArrayList<>();

    // Reloads the bank configs.
    public void p() {
        reloads++;
    }

    public ArrayList<Object> v() {
        return configs;
    }

    public void logEvent(String event, String id) {
        events.add(event + ":" + id);
    }
}
