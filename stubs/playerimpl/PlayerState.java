// Stand-in for the media player library's player as analytics sees it: its timeline of period uids.
package playerimpl;

import java.util.ArrayList;
import java.util.List;

public class PlayerState {
    public final List<Object> timeline = new ArrayList<>();
    public int currentPeriodIndex;

    public List<Object> currentTimeline() {
        return timeline;
    }
}
