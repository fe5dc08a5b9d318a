// Stand-in for the measurement library's flag holder w3_2.
package com.google.android.gms.internal.measurement;

public final class w3_2 {
    public static final MeasurementFlag a = new MeasurementFlag(false);
}
