// Stand-in for the media session connector's receiver of custom commands.
package connector;

import player.ExoPlayerInstance;

public interface CommandFilter {
    boolean canHandleCommand(ExoPlayerInstance player, String command);
}
