/*
 * Holds the Context that analytics callables in this package pass to
 * FirebaseAnalytics.getInstance.
 */
package app.firebase.bridge;

import logging.TagLogger;

import android.content.Context;

public final class AnalyticsContext {
    public final Context appContext;

    public AnalyticsContext(Context context) {
        this.appContext = context;
        // The logger instance is not kept.
        new TagLogger("UniversalAnalyticsModule");
    }
}
