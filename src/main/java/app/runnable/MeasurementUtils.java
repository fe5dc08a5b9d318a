/*
 * Helpers on the runtime: sendLong wraps a value in a Bundle for a receiver, and getClientVersion
 * reads the versionCode of the installed Play services package.
 */
package app.runnable;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.Z_2;

import component.MeasurementComponent;

/** Measurement helpers: values returned to a receiver, and the installed services' version. */
public class MeasurementUtils extends MeasurementComponent {
    public MeasurementUtils(MeasurementRuntime runtime) {
        super(runtime);
    }

    public void sendLong(Z_2 receiver, long value) {
        Bundle bundle = new Bundle();
        // The value is stored under the key "r" in a fresh Bundle.
        bundle.putLong("r", value);
        try {
            receiver.i(bundle);
        } catch (RemoteException e) {
            // A RemoteException is logged on the error channel with the exception as the value and
            // is not rethrown, so the caller never learns of the failure.
            getLog().error.logValue(e, "Error returning long value to wrapper");
        }
    }

    /** The version of the installed Play services, 0 when none is installed. */
    public int getClientVersion() {
        try {
            return ((MeasurementRuntime) runtime).context.getPackageManager()
                    .getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is the only failure handled here, and it maps to 0.
            return 0;
        }
    }
}
