/*
 * Wraps one SharedPreferences in typed accessor records, each bound to a key, plus an in-memory
 * flag that is never stored.
 */
package app.runnable;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

/** The analytics service's stored session flag and the values it keeps in preferences. */
public class SessionPrefs {
    /**
     * Starts false and exists only in memory.
     */
    public final AtomicBoolean backgroundFlag = new AtomicBoolean();
    public final StringPref pendingUri;
    public final LongPref pendingUriTime;

    public SessionPrefs(SharedPreferences prefs) {
        pendingUri = new StringPref(prefs, "pending_uri");
        pendingUriTime = new LongPref(prefs, "pending_uri_time");
    }

    public record StringPref(SharedPreferences prefs, String key) {
        public String get() {
            // Returns null when the key was never written.
            return prefs.getString(key, null);
        }

        public void set(String value) {
            // apply writes to disk asynchronously, but a get right after it still sees the new
            // value.
            prefs.edit().putString(key, value).apply();
        }
    }

    public record LongPref(SharedPreferences prefs, String key) {
        public long get() {
            // Returns 0 when the key is unwritten, so a stored zero cannot be told apart from a
            // missing one.
            return prefs.getLong(key, 0L);
        }

        public void set(long value) {
            prefs.edit().putLong(key, value).apply();
        }
    }
}
