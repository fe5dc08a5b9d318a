// Stand-in for the session library's update that hands a Metadata to the session's listeners.
package updates;

import kotlin.coroutines.Continuation;

import metadata.Metadata;

import scope.SessionScope;

public final class MetadataUpdate extends Update {
    public MetadataUpdate(SessionScope scope, Metadata metadata, Continuation<?> continuation) {
        super(scope, metadata);
    }
}
