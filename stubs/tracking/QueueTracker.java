// Stand-in for the analytics collector's media period queue tracker.
package tracking;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import collect.ArrayFrozenList;
import collect.FrozenList;
import playerimpl.PlayerState;
import playerimpl.TimelinePeriod;
import source.PeriodId;

public class QueueTracker {
    public FrozenList queue = new ArrayFrozenList(new Object[0]);
    public PeriodId playingPeriod;
    public PeriodId readingPeriod;
    public PeriodId currentPeriod;
    public final TimelinePeriod period = new TimelinePeriod();
    public final Map<PeriodId, List<Object>> timelines = new HashMap<>();

    // The queue's entry for the player's current period; the playing period when the queue is empty.
    public static PeriodId findCurrentPeriod(PlayerState player, FrozenList queue, PeriodId playing, TimelinePeriod period) {
        List<Object> timeline = player.currentTimeline();
        Object uid = timeline.isEmpty() ? null : timeline.get(player.currentPeriodIndex);
        for (Object id : queue) {
            // Matches on period uid alone; ExoPlayer's tracker also compares the ad group and ad
            // index with what the player is playing.
            if (((PeriodId) id).periodUid.equals(uid)) {
                return (PeriodId) id;
            }
        }
        return queue.isEmpty() && playing != null && playing.periodUid.equals(uid) ? playing : null;
    }

    // Keeps the timeline for each known period it holds.
    public void updateTimelines(List<Object> timeline) {
        timelines.clear();
        for (PeriodId id : new PeriodId[] {playingPeriod, readingPeriod, currentPeriod}) {
            keep(id, timeline);
        }
        for (Object id : queue) {
            keep((PeriodId) id, timeline);
        }
    }

    private void keep(PeriodId id, List<Object> timeline) {
        if (id != null && timeline.contains(id.periodUid)) {
            timelines.put(id, timeline);
        }
    }
}
