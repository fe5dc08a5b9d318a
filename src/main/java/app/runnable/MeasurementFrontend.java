/*
 * Each public entry point wraps its argument in a TaskRunnable and posts it to the runtime's
 * worker handler. The call returns at once, and the work runs later in post order.
 * applyMeasurementEnabled is the step that runs on the worker and writes the flag into the
 * measurement preferences.
 */
package app.runnable;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.U1_2;
import com.google.android.gms.internal.measurement.Z_2;

import component.MeasurementComponent;

/** Measurement's public side: each call is posted to the worker as a TaskRunnable. */
public class MeasurementFrontend extends MeasurementComponent {
    public U1_2 eventInterceptor;

    public MeasurementFrontend(MeasurementRuntime runtime) {
        super(runtime);
    }

    public MeasurementComponent getSessionComponent() {
        return ((MeasurementRuntime) runtime).session;
    }

    /** Stores the flag (null clears it), also as set through the API when fromApi. */
    public void applyMeasurementEnabled(Boolean enabled, boolean fromApi) {
        checkWorkerThread();
        SharedPreferences.Editor editor = getPrefs().getPreferences().edit();
        // For example, (false, true) writes false under both keys, while (null, false) removes
        // only measurement_enabled and leaves any API-set value in place.
        for (String key : fromApi ? new String[] {"measurement_enabled", "measurement_enabled_from_api"}
                : new String[] {"measurement_enabled"}) {
            if (enabled == null) {
                editor.remove(key);
            } else {
                editor.putBoolean(key, enabled);
            }
        }
        // Both keys go into one editor, so they change together; apply commits asynchronously.
        editor.apply();
    }

    public void setUserId(String id) {
        post(new TaskRunnable(0, id, this));
    }

    public void getSessionId(Z_2 receiver) {
        post(new TaskRunnable(2, receiver, this));
    }

    public void setMeasurementEnabled(boolean enabled) {
        post(new TaskRunnable(3, enabled, this));
    }

    public void setDmaConsent(DmaConsentSettings settings) {
        post(new TaskRunnable(4, settings, this));
    }

    /**
     * Every call goes through the same handler, so queued work runs in the order the calls were
     * made.
     */
    private void post(Runnable task) {
        ((MeasurementRuntime) runtime).post(task);
    }
}
