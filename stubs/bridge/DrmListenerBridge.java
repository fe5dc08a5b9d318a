// Stand-in for the media player library's forwarder of source and DRM events to the analytics collector.
package bridge;

import analytics.AnalyticsHub;

public class DrmListenerBridge {
    public final AnalyticsHub collector;

    public DrmListenerBridge(AnalyticsHub collector) {
        this.collector = collector;
    }
}
