// Stand-in for the media session connector's listener on its player.
package connector;

import player.PlayerListener;

public final class Token implements PlayerListener {
}
