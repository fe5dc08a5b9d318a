// Stand-in for the measurement library's supplier of y4_2.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class w4_2 {
    public static final Supplier<y4_2> b = y4_2::new;
}
