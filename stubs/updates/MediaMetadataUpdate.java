// Stand-in for the session library's update that hands a MediaMetadata to the session's listeners.
package updates;

import kotlin.coroutines.Continuation;

import player.MediaMetadata;

import scope.SessionScope;

public final class MediaMetadataUpdate extends Update {
    public MediaMetadataUpdate(SessionScope scope, MediaMetadata metadata, Continuation<?> continuation) {
        super(scope, metadata);
    }
}
