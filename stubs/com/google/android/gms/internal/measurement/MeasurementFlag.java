// Stand-in for the measurement library's flag: the value it was given, read with a().
package com.google.android.gms.internal.measurement;

public final class MeasurementFlag {
    public Object value;

    public MeasurementFlag(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
