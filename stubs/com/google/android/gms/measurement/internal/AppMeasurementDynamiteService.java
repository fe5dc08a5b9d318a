// Stand-in for Play services' measurement service entry: its runtime, which sets the event interceptor.
package com.google.android.gms.measurement.internal;

import android.content.Context;

import app.runnable.MeasurementRuntime;
import app.runnable.TaskRunnable;

import com.google.android.gms.internal.measurement.U1_2;

public class AppMeasurementDynamiteService {
    public final MeasurementRuntime a;

    public AppMeasurementDynamiteService(Context context) {
        a = new MeasurementRuntime(context);
    }

    public void setEventInterceptor(U1_2 interceptor) {
        a.post(new TaskRunnable(1, this, interceptor));
    }
}
