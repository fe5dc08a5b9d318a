// Stand-in for AndroidX tracing's state: the API level its calls are made for.
package oscompat;

import android.os.Build;

public final class TraceConfig {
    public static final int version = Build.VERSION.SDK_INT;
}
