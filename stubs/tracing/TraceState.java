// Stand-in for the tracing library's check of whether system tracing is on.
package tracing;

import android.os.Trace;

public final class TraceState {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
