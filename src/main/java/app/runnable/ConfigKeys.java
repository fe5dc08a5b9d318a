package app.runnable;

import java.util.HashMap;

/** Measurement settings by key, starting at their defaults. */
public class ConfigKeys {
    public static final String URI_EXPIRY = "uri_expiry_ms";
    public final HashMap<String, Long> values = new HashMap<>();

    public ConfigKeys() {
        values.put(URI_EXPIRY, 1800000L);
    }

    public long getLong(String appId, String key) {
        return values.get(key);
    }
}
