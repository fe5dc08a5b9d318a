/*
 * Command filter for a session that accepts every command for every player, once Kotlin's checks
 * have confirmed neither argument is null.
 */
package session.player;

import connector.CommandFilter;

import kotlin.jvm.internal.Intrinsics;

import player.ExoPlayerInstance;

public final class SessionCommandListener implements CommandFilter {
    public final PlaybackSession session;

    public SessionCommandListener(PlaybackSession playbackSession) {
        this.session = playbackSession;
    }

    @Override
    public final boolean canHandleCommand(ExoPlayerInstance player, String command) {
        Intrinsics.checkNotNullParameter(player, "player");
        // A null player or command throws here instead of being allowed.
        Intrinsics.checkNotNullParameter(command, "command");
        return true;
    }
}
