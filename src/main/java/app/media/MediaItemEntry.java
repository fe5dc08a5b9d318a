/*
 * Holds a media id, an index and a MediaSessionConnector in final fields, as a SessionAction.
 */
package app.media;

import session.SessionAction;

public final class MediaItemEntry implements SessionAction {

    public final String mediaId;
    public final int index;
    public final MediaSessionConnector owner;

    public MediaItemEntry(String mediaId, int index, MediaSessionConnector owner) {
        this.mediaId = mediaId;
        this.index = index;
        this.owner = owner;
    }

}
