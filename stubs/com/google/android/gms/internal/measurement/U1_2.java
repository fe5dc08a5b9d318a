// Stand-in for Play services' holder of two values.
package com.google.android.gms.internal.measurement;

public class U1_2 {
    public Object b;
    public Object c;

    public U1_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
