// Stand-in for the media library's timeline: period uids with their positions in the window (empty when none).
package p5;

import java.util.HashMap;
import java.util.Map;

public class P0_2 {
    public final Map<Object, Long> periods = new HashMap<>();

    public boolean q() {
        return periods.isEmpty();
    }

    public N0_2 h(Object uid, N0_2 period) {
        period.e = periods.get(uid);
        return period;
    }
}
