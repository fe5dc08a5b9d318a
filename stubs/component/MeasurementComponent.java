// Stand-in for the measurement library's component base: its runtime, prefs, log and checks.
package component;

import app.runnable.MeasurementLog;
import app.runnable.MeasurementPrefs;
import app.runnable.MeasurementRuntime;

public class MeasurementComponent {
    public final Object runtime;

    public MeasurementComponent(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public MeasurementPrefs getPrefs() {
        return ((MeasurementRuntime) runtime).prefs;
    }

    public MeasurementLog getLog() {
        return ((MeasurementRuntime) runtime).log;
    }

    public void checkWorkerThread() {
        ((MeasurementRuntime) runtime).checkWorkerThread();
    }

    public void checkInitialized() {
        if (!((MeasurementRuntime) runtime).initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
