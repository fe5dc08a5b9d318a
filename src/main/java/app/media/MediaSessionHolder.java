/*
 * Builds SettingsData from a settings JSON; a given expires_at takes precedence over the computed
 * time.
 */
package app.media;

import app.model.SettingsData;

import org.json.JSONObject;

/** Reads settings from their JSON: they expire after cache_duration seconds, an hour unless given. */
public class MediaSessionHolder {
    public SettingsData parseSettings(JSONObject json) {
        int duration = json.optInt("cache_duration", 3600);
        // For example, with no expires_at and no duration, the expiry is now plus 3600000 ms; the
        // long multiply keeps large durations from overflowing int.
        long expiresAt = json.has("expires_at")
                ? json.optLong("expires_at")
                : System.currentTimeMillis() + duration * 1000L;
        return new SettingsData(duration, expiresAt);
    }
}
