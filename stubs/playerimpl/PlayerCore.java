// Stand-in for the media player library's player core, holding its analytics collector.
package playerimpl;

import analytics.AnalyticsHub;

public class PlayerCore {
    public final AnalyticsHub analytics;

    public PlayerCore(AnalyticsHub analytics) {
        this.analytics = analytics;
    }
}
