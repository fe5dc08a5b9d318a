// Stand-in for the measurement library's supplier of j3_2.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class h3 {
    public static final Supplier<j3_2> b = j3_2::new;
}
