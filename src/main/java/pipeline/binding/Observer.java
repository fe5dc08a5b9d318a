/*
 * One callback delivers both raw lists, the groups and the selections, in a single call.
 */
package pipeline.binding;

import java.util.List;

/**
 * Told of the track groups and selections of the pipeline.
 */
public interface Observer {
    void onTracks(List groups, List selections);
}
