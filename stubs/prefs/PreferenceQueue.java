// Stand-in for Firebase's queue kept in shared preferences: its items, preferences, key and separator.
package prefs;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class PreferenceQueue {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public PreferenceQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
