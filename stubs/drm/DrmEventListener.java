// Stand-in for the media player library's DRM session event listener.
package drm;

import source.PeriodId;

public interface DrmEventListener {
    void onSessionError(int windowIndex, PeriodId periodId, Exception error);
}
