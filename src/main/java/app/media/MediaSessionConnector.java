/*
 * Holds the session's state in public lists and maps that callers fill, and reads it back by index
 * or by name; an index outside a list gives null rather than throwing.
 */
package app.media;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import playerevents.PlayerAction;

/**
 * The player's session connector: its notification, event bus, enabled actions, the titles and
 * artists of the timeline's windows, and the custom actions it runs by name.
 */
public final class MediaSessionConnector {
    public PlayerNotificationManager notificationManager;
    public final EventBus eventBus = new EventBus();
    public final List<PlayerAction> actions = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public final List<String> artists = new ArrayList<>();
    public final Map<String, Runnable> customActions = new HashMap<>();

    public static void handleCustomAction(MediaSessionConnector connector, String action) {
        Runnable custom = connector.customActions.get(action);
        // An action name with no registered runnable is ignored.
        if (custom != null) custom.run();
    }

    public String getTitle(Integer index) {
        // A null index gives null before unboxing, which would otherwise throw.
        return index == null ? null : at(titles, index);
    }

    public String getArtist(int index) {
        return at(artists, index);
    }

    private static String at(List<String> values, int index) {
        // For example, with two titles, index 2 or -1 gives null and index 1 gives the second
        // title.
        return index >= 0 && index < values.size() ? values.get(index) : null;
    }
}
