// Stand-in for the measurement library's flag holder K4_2.
package com.google.android.gms.internal.measurement;

public final class K4_2 {
    public static final MeasurementFlag a = new MeasurementFlag(false);
}
