/*
 * Declares each option once as a shared static field with its default value; the numeric defaults
 * are durations in milliseconds.
 */
package app.runnable;

import measurement.ConfigOption;

/** The analytics settings the app reads, with their defaults. */
public final class ConfigKeys {
    // 30 days; 0 turns the stale trigger URI cleanup off.
    public static final ConfigOption triggerUriMaxAge = new ConfigOption(2592000000L);
    /**
     * Among the boolean defaults, flushing first on start is on and background session sync is
     * off.
     */
    public static final ConfigOption startFlushFirst = new ConfigOption(true);
    public static final ConfigOption backgroundSessionSync = new ConfigOption(false);
    // 30 minutes.
    public static final ConfigOption URI_EXPIRY = new ConfigOption(1800000L);
}
