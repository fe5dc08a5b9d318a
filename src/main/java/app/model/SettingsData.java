/*
 * Immutable; computed expiries are in epoch milliseconds, while the duration stays in seconds, for
 * example 3600 for an hour.
 */
package app.model;

/** Settings, cached for their duration in seconds until the expiry time. */
public class SettingsData {
    public final int cacheDurationSeconds;
    public final long expiresAtMillis;

    public SettingsData(int cacheDurationSeconds, long expiresAtMillis) {
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.expiresAtMillis = expiresAtMillis;
    }
}
