// Stand-in for the media library's playback session: its handler and the events it delivered.
package playback;

import java.util.ArrayList;
import java.util.List;

import threading.LoopHandler;

public class PlaybackSession {
    public final LoopHandler handler;
    public final List<Integer> events = new ArrayList<>();

    public PlaybackSession(LoopHandler handler) {
        this.handler = handler;
    }
}
