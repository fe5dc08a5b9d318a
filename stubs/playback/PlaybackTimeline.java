// Stand-in for the player library's timeline: its windows in play order, with or without shuffle.
package playback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlaybackTimeline {
    public final int windowCount;
    public final List<Integer> shuffleOrder = new ArrayList<>();

    public PlaybackTimeline(int windowCount) {
        this.windowCount = windowCount;
        for (int i = 0; i < windowCount; i++) shuffleOrder.add(i);
        Collections.shuffle(shuffleOrder);
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }

    public int getWindowCount() {
        return windowCount;
    }

    public int getNextIndex(int index, int repeatMode, boolean shuffle) {
        return step(index, repeatMode, shuffle, 1);
    }

    public int getPreviousIndex(int index, int repeatMode, boolean shuffle) {
        return step(index, repeatMode, shuffle, -1);
    }

    // Repeat mode 1 stays on the window, 2 wraps around, 0 ends with -1.
    private int step(int index, int repeatMode, boolean shuffle, int direction) {
        if (repeatMode == 1) return index;
        int position = (shuffle ? shuffleOrder.indexOf(index) : index) + direction;
        if (position < 0 || position >= windowCount) {
            if (repeatMode != 2) return -1;
            position = (position + windowCount) % windowCount;
        }
        return shuffle ? shuffleOrder.get(position) : position;
    }
}
