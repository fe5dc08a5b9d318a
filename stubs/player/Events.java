// Stand-in for the media player library's batch of player events.
package player;

import util.FlagSet;

public final class Events {
    public final FlagSet flags;

    public Events(FlagSet flags) {
        this.flags = flags;
    }
}
