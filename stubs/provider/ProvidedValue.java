// Stand-in for the transport runtime's clocks: 1 is the uptime clock, others the wall clock.
package provider;

import android.os.SystemClock;

import app.time.Clock;

public final class ProvidedValue implements Clock {
    public final int kind;

    public ProvidedValue(int kind) {
        this.kind = kind;
    }

    @Override
    public long getTime() {
        return kind == 1 ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }
}
