// Stand-in for AndroidX tracing's sections, over the platform's trace.
package oscompat;

import android.os.Trace;

public final class Tracing {
    public static void begin(String name) {
        Trace.beginSection(name);
    }

    public static void end() {
        Trace.endSection();
    }
}
