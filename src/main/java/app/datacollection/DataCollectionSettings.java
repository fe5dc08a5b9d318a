/*
 * Works out whether data collection is on for one app id and keeps that flag in a private
 * preferences file whose name includes the id. The constructor sets the starting value once: a
 * stored preference wins over the manifest default. Later changes go through
 * setDataCollectionEnabled, which stores the new value and publishes it to the event publisher.
 */
package app.datacollection;

import appcontext.AppContextProvider;

import collection.DataCollectionEnabledEvent;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import eventbus.EventPublisher;
import eventbus.PublisherEvent;

public final class DataCollectionSettings {
    public final Context appContext;
    public final SharedPreferences prefs;
    public final EventPublisher publisher;

    /**
     * Holds the current flag. The setter compares against it, so it must match what was last
     * stored, or an equal value would be skipped.
     */
    public boolean dataCollectionEnabled;

    public DataCollectionSettings(Context context, String appId, EventPublisher publisher) {
        appContext = AppContextProvider.from(context);
        prefs = appContext.getSharedPreferences("com.google.firebase.common.prefs:" + appId, Context.MODE_PRIVATE);
        this.publisher = publisher;
        // Once the key exists, its stored value wins and the manifest is never read. For example,
        // after the setter stores false, the next construction starts at false. The true default
        // passed to getBoolean cannot apply, because contains was checked first.
        dataCollectionEnabled =
                (prefs.contains("firebase_data_collection_default_enabled"))
                        ? prefs.getBoolean("firebase_data_collection_default_enabled", true)
                        : readManifestDefault();
    }

    // Falls back to the manifest meta-data flag; enabled when it is absent.
    public final boolean readManifestDefault() {
        try {
            PackageManager pm = appContext.getPackageManager();
            if (pm != null) {
                ApplicationInfo ai =
                        pm.getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                if (ai != null) {
                    if (ai.metaData != null && ai.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        return ai.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        // Reached when there is no package manager, no application info, no meta-data or no key,
        // and when the package lookup throws NameNotFoundException.
        return true;
    }

    /**
     * Synchronized so the compare and the assignment cannot interleave. A change is stored in the
     * preferences and published; repeating the current value does nothing.
     */
    public final synchronized void setDataCollectionEnabled(boolean enabled) {
        if (dataCollectionEnabled != enabled) {
            dataCollectionEnabled = enabled;
            prefs.edit().putBoolean("firebase_data_collection_default_enabled", enabled).apply();
            publisher.publish(new PublisherEvent(new DataCollectionEnabledEvent(enabled)));
        }
    }
}
