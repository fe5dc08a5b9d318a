// Stand-in for the analytics library's settings reader: set values over the options' defaults.
package measurement;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ConfigReader {
    public final Map<ConfigOption, Object> values = new HashMap<>();
    public boolean enabled;
    public int version;
    public Context context;

    public boolean isEnabled() {
        return enabled;
    }

    public int getVersion() {
        return version;
    }

    public boolean getBool(String app, ConfigOption option) {
        return (Boolean) option.value(values.get(option));
    }

    public long getLong(String app, ConfigOption option) {
        return (Long) option.value(values.get(option));
    }
}
