// Stand-in for the measurement library's supplier of q3_2.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class o3 {
    public static final Supplier<q3_2> b = q3_2::new;
}
