// Stand-in for the intent parser: a broadcast becomes its action with its data, "action" or "action data".
package intents;

import android.content.Context;
import android.content.Intent;

public final class IntentParser {
    public static String parse(Context context, Intent intent) {
        String action = String.valueOf(intent.getAction());
        return intent.getDataString() == null ? action : action + " " + intent.getDataString();
    }
}
