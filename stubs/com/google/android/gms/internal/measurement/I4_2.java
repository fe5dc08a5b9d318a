// Stand-in for the measurement library's supplier of K4_2.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class I4_2 {
    public static final Supplier<K4_2> b = K4_2::new;
}
