// Stand-in for the media library's event delivery: hands the event to its playback session.
package events;

import playback.PlaybackSession;

public class EventRunnable implements Runnable {
    public final PlaybackSession session;
    public final int event;

    public EventRunnable(PlaybackSession session, int event) {
        this.session = session;
        this.event = event;
    }

    @Override
    public void run() {
        session.events.add(event);
    }
}
