// Stand-in for the measurement library's supplier of w3_2.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class u3_2 {
    public static final Supplier<w3_2> b = w3_2::new;
}
