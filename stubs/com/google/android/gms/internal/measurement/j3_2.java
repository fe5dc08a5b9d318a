// Stand-in for the measurement library's flag holder j3_2.
package com.google.android.gms.internal.measurement;

public final class j3_2 {
    public static final MeasurementFlag p = new MeasurementFlag(0L);
    public static final MeasurementFlag v = new MeasurementFlag(0L);
    public static final MeasurementFlag k = new MeasurementFlag(0L);
    public static final MeasurementFlag e = new MeasurementFlag(0L);
    public static final MeasurementFlag F = new MeasurementFlag(0L);
    public static final MeasurementFlag C = new MeasurementFlag(null);
}
