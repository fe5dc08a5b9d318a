// Stand-in for the measurement library's flag holder y4_2.
package com.google.android.gms.internal.measurement;

public final class y4_2 {
    public static final MeasurementFlag b = new MeasurementFlag(false);
    public static final MeasurementFlag e = new MeasurementFlag(false);
    public static final MeasurementFlag g = new MeasurementFlag(false);
}
