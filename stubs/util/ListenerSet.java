// Stand-in for the media player library's listener set: events queue up and reach every listener on flush.
package util;

import java.util.ArrayList;
import java.util.List;

public final class ListenerSet<T> {
    public interface Event<T> {
        void invoke(T listener);
    }

    public final List<T> listeners = new ArrayList<>();
    private final List<Event<T>> queued = new ArrayList<>();

    public void add(T listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }

    public void queueEvent(int eventFlag, Event<T> event) {
        // eventFlag is dropped here; ExoPlayer's set records it for each listener's
        // iteration-finished callback.
        queued.add(event);
    }

    public void flushEvents() {
        List<Event<T>> events = new ArrayList<>(queued);
        queued.clear();
        for (Event<T> event : events) {
            for (T listener : new ArrayList<>(listeners)) {
                event.invoke(listener);
            }
        }
    }
}
