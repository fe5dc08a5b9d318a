// Stand-in for the media session connector, which keeps the system's media session in step with a player.
package connector;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import player.Callback;
import player.ExoPlayerInstance;

public final class Tracker {
    public final Looper looper;
    public final Token token = new Token();
    public final List<CommandFilter> filters = new ArrayList<>();
    public ExoPlayerInstance player;
    public Callback callback;
    // What the system's media session was last told.
    public int state;
    public int commandUpdates;

    public Tracker(Looper looper) {
        this.looper = looper;
    }

    public void invalidateState() {
        state = player == null ? 0 : player.getPlaybackState();
    }

    public void invalidateCommands() {
        commandUpdates++;
    }

    // A custom command from the media session: handled by the first filter that takes it.
    public boolean onCommand(String command) {
        for (CommandFilter filter : filters) {
            if (player != null && filter.canHandleCommand(player, command)) {
                return true;
            }
        }
        return false;
    }
}
