// Stand-in for the media player library's player listener, holding the analytics collector.
package playerimpl;

import analytics.AnalyticsHub;

public class PlayerListenerAdapter {
    public final AnalyticsHub analytics;

    public PlayerListenerAdapter(AnalyticsHub analytics) {
        this.analytics = analytics;
    }
}
