// Stand-in for the session library's update that hands a PlaybackError to the session's listeners.
package updates;

import kotlin.coroutines.Continuation;

import model.PlaybackError;

import scope.SessionScope;

public final class ErrorUpdate extends Update {
    public ErrorUpdate(SessionScope scope, PlaybackError error, Continuation<?> continuation) {
        super(scope, error);
    }
}
