// Stand-in for the media session extension's queue navigator.
package session;

import player.ExoPlayerInstance;

public interface QueueNavigation {
    boolean onCommand(ExoPlayerInstance player, String command);
}
