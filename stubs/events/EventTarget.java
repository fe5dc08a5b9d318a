// Stand-in for the media player library's media source event dispatcher: the window and period it tells of.
package events;

import source.PeriodId;

public class EventTarget {
    public final int windowIndex;
    public final PeriodId periodId;

    public EventTarget(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
