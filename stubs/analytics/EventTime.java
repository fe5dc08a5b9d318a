// Stand-in for the media player library's analytics event time: the window and period of an event.
package analytics;

import source.PeriodId;

public class EventTime {
    public final int windowIndex;
    public final PeriodId periodId;

    public EventTime(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
