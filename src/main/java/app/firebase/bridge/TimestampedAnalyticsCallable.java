/*
 * Carries a millisecond value into the analytics client: call() looks up FirebaseAnalytics for the
 * owner's Context, builds a v0_2 from the client and timeMillis, passes it to the client's b
 * method and returns null.
 */
package app.firebase.bridge;

import android.content.Context;

import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class TimestampedAnalyticsCallable implements Callable {
    public final AnalyticsContext owner;
    public final long timeMillis;

    public TimestampedAnalyticsCallable(AnalyticsContext analyticsContext, long timeMillis) {
        this.owner = analyticsContext;
        this.timeMillis = timeMillis;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Context context = this.owner.appContext;
        k0_2 analytics = FirebaseAnalytics.getInstance(context).a;
        // getClass() throws NullPointerException if the client is null, before the v0_2 is built.
        analytics.getClass();
        analytics.b(new v0_2(analytics, this.timeMillis));
        return null;
    }
}
