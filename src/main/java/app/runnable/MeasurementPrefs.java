/*
 * Reads measurement values from the app-private "measurement" SharedPreferences, fetched anew on
 * every access. Consent, the session timeout and the session id all read through getPreferences.
 */
package app.runnable;

import android.content.Context;
import android.content.SharedPreferences;

import component.MeasurementComponent;

import java.util.EnumSet;

/** Measurement's stored settings: consent, the session id and the session's last activity. */
public class MeasurementPrefs extends MeasurementComponent {
    /** A session ends after 30 minutes without activity. */
    static final long SESSION_TIMEOUT = 1800000L;
    public final LongPref sessionId = new LongPref("session_id");

    public MeasurementPrefs(MeasurementRuntime runtime) {
        super(runtime);
    }

    public SharedPreferences getPreferences() {
        return ((MeasurementRuntime) runtime).context.getSharedPreferences("measurement", Context.MODE_PRIVATE);
    }

    /** Each consent type is granted unless stored as false under its name. */
    public ConsentRules getConsentState() {
        // For example, if ANALYTICS_STORAGE is stored as false and AD_STORAGE was never written,
        // only AD_STORAGE is granted.
        EnumSet<ConsentType> granted = EnumSet.noneOf(ConsentType.class);
        for (ConsentType type : ConsentType.values()) {
            if (getPreferences().getBoolean(type.name(), true)) {
                granted.add(type);
            }
        }
        return new ConsentRules(granted);
    }

    public boolean isSessionTimedOut(long now) {
        // The test is strictly greater than: with last_activity at 1000, now 1801000 is not timed
        // out but 1801001 is. A value never written reads as 0.
        return now - getPreferences().getLong("last_activity", 0L) > SESSION_TIMEOUT;
    }

    /**
     * Because this is an inner class, it reads through the enclosing component's preferences, and
     * a missing key reads as 0.
     */
    public class LongPref {
        private final String key;

        LongPref(String key) {
            this.key = key;
        }

        public long get() {
            return getPreferences().getLong(key, 0L);
        }
    }
}
