// Stand-in for the media player library's analytics collector: the events it sends, with type and time.
package analytics;

import java.util.ArrayList;
import java.util.List;

import drm.DrmEventListener;
import playerimpl.PlayerState;
import source.LoadInfo;
import source.PeriodId;
import source.SourceEventListener;
import tracking.QueueTracker;

public class AnalyticsHub implements SourceEventListener, DrmEventListener {
    public PlayerState player;
    public final QueueTracker queueTracker = new QueueTracker();
    public final List<Object[]> events = new ArrayList<>();

    // The reading period's window when its timeline is known, else the player's current one.
    public EventTime readingEventTime() {
        PeriodId id = queueTracker.readingPeriod;
        List<Object> timeline = id == null ? null : queueTracker.timelines.get(id);
        if (timeline == null) {
            return new EventTime(player.currentPeriodIndex, null);
        }
        return new EventTime(timeline.indexOf(id.periodUid), id);
    }

    /**
     * Only records the event; the library's collector also passes it to its listeners.
     */
    public void sendEvent(EventTime time, int type, Object event) {
        events.add(new Object[] {time, type, event});
    }

    @Override
    public void onDownstreamChange(int windowIndex, PeriodId periodId, LoadInfo info) {
        sendEvent(new EventTime(windowIndex, periodId), 1004, info);
    }

    @Override
    public void onSessionError(int windowIndex, PeriodId periodId, Exception error) {
        sendEvent(new EventTime(windowIndex, periodId), 1024, error);
    }
}
