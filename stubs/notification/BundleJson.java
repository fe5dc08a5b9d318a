// Stand-in for the push notification library's bundle to JSON conversion.
package notification;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class BundleJson {
    public static JSONObject toJson(Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            json.put(key, value instanceof Bundle ? toJson((Bundle) value) : JSONObject.wrap(value));
        }
        return json;
    }
}
