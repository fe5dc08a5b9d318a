/*
 * Robolectric tests of DataCollectionSettings, built for app name app1 with a publisher that
 * appends each event to events. They check where the flag's value is read from and that changing
 * it both publishes an event and persists.
 */
package app.datacollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import collection.DataCollectionEnabledEvent;

import eventbus.PublisherEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataCollectionSettingsTest {
    final Context context = RuntimeEnvironment.getApplication();
    final List<PublisherEvent> events = new ArrayList<>();

    DataCollectionSettings settings() {
        return new DataCollectionSettings(context, "app1", events::add);
    }

    @Test
    public void flagComesFromPreferenceElseManifestElseTrue() {
        // With no preference and no manifest entry, the flag defaults to true.
        assertTrue(settings().dataCollectionEnabled);
        Bundle metaData = new Bundle();
        metaData.putBoolean("firebase_data_collection_default_enabled", false);
        // Manifest meta-data set to false is picked up by a newly built settings object.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = metaData;
        assertFalse(settings().dataCollectionEnabled);
        // A true preference in the app1-named file overrides the manifest's false. commit writes
        // it before the next settings object reads it.
        context.getSharedPreferences("com.google.firebase.common.prefs:app1", Context.MODE_PRIVATE).edit()
                .putBoolean("firebase_data_collection_default_enabled", true).commit();
        assertTrue(settings().dataCollectionEnabled);
    }

    @Test
    public void publishesOnlyOnChange() {
        DataCollectionSettings settings = settings();
        // Setting the value it already holds publishes nothing.
        settings.setDataCollectionEnabled(true);
        assertEquals(0, events.size());
        // Changing the value publishes one event carrying false.
        settings.setDataCollectionEnabled(false);
        assertEquals(1, events.size());
        assertFalse(((DataCollectionEnabledEvent) events.get(0).payload).enabled);
        assertFalse(settings.dataCollectionEnabled);
        // A new settings object also reads false, so the change was stored.
        assertFalse(settings().dataCollectionEnabled);
    }
}
