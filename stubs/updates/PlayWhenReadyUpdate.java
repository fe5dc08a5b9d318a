// Stand-in for the session library's update that hands a PlayWhenReadyState to the session's listeners.
package updates;

import kotlin.coroutines.Continuation;

import model.PlayWhenReadyState;

import scope.SessionScope;

public final class PlayWhenReadyUpdate extends Update {
    public PlayWhenReadyUpdate(SessionScope scope, PlayWhenReadyState state, Continuation<?> continuation) {
        super(scope, state);
    }
}
