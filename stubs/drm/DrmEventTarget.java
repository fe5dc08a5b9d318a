// Stand-in for the media player library's DRM event dispatcher: the window and period it tells of.
package drm;

import source.PeriodId;

public class DrmEventTarget {
    public final int windowIndex;
    public final PeriodId periodId;

    public DrmEventTarget(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
