// Stand-in for the media player library's set of event flags.
package util;

import java.util.ArrayList;
import java.util.List;

public final class FlagSet {
    public final List<Integer> values = new ArrayList<>();

    public FlagSet(int... flags) {
        for (int flag : flags) {
            if (!values.contains(flag)) {
                values.add(flag);
            }
        }
    }

    public int get(int index) {
        return values.get(index);
    }
}
