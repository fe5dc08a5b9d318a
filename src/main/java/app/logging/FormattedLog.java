/*
 * Formats only when warnings are loggable for the tag, and uses no locale, so numbers are not
 * localized.
 */
package app.logging;

import android.util.Log;

/** Logs formatted warnings. */
public final class FormattedLog {
    public static void log(String tag, String format, Object... args) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, String.format(null, format, args));
        }
    }
}
