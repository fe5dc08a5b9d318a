/*
 * Holds the inputs for a settings fetch, all fixed at construction, and two atomic slots. One is
 * the current SettingsData, empty at first; the other is a SettingsListener created up front, so
 * callers can wait on its task before any settings arrive.
 */
package app.settings;

import android.content.Context;
import android.util.Log;

import app.client.ClientFactory;
import app.media.MediaSessionHolder;
import app.model.AppData;
import app.model.SettingsData;
import app.reporting.SettingsCache;
import app.tasks.SettingsListener;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/** What fetching the settings needs, and where the loaded settings go. */
public class SettingsSession {
    public final Context context;
    public final AppData settingsRequest;
    public final ClientFactory settingsSpiCall;
    public final MediaSessionHolder settingsParser;
    public final SettingsCache settingsCache;
    /**
     * Null until settings are stored; the AtomicReference lets them be replaced without locking.
     */
    public final AtomicReference<SettingsData> settings = new AtomicReference<>();
    /**
     * Starts with a listener whose task has not yet completed, so a wait can begin right away.
     */
    public final AtomicReference<SettingsListener> settingsTask = new AtomicReference<>(new SettingsListener());

    public SettingsSession(Context context, AppData request, ClientFactory spiCall, MediaSessionHolder parser,
            SettingsCache cache) {
        this.context = context;
        settingsRequest = request;
        settingsSpiCall = spiCall;
        settingsParser = parser;
        settingsCache = cache;
    }

    public static void logSettings(JSONObject json, String message) {
        // The message and JSON are only concatenated when debug logging is enabled for the tag, so
        // the JSON text is not built otherwise.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            // The JSON text follows the message directly, with no separator.
            Log.d("FirebaseCrashlytics", message + json);
        }
    }
}
