// Stand-in for the pipeline library's channel, which tells its listeners of each change.
package channel;

import java.util.ArrayList;
import java.util.List;

public final class Channel {
    public final String name;
    private final List<Listener> listeners = new ArrayList<>();

    public Channel(String name) {
        this.name = name;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void notifyChanged() {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onChanged();
        }
    }
}
