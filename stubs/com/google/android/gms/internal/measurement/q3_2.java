// Stand-in for the measurement library's flag holder q3_2.
package com.google.android.gms.internal.measurement;

public final class q3_2 {
    public static final MeasurementFlag b = new MeasurementFlag(false);
}
