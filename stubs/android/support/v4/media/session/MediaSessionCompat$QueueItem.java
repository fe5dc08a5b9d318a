// Stand-in for the support library's media session queue item.
package android.support.v4.media.session;

import android.media.session.MediaSession;
import android.support.v4.media.MediaDescriptionCompat;

public final class MediaSessionCompat$QueueItem {
    public final MediaSession.QueueItem item;
    public final MediaDescriptionCompat description;
    public final long id;

    /**
     * Accepts a null description and an id of -1; the support library's QueueItem throws
     * IllegalArgumentException for either.
     */
    public MediaSessionCompat$QueueItem(MediaSession.QueueItem item, MediaDescriptionCompat description, long id) {
        this.item = item;
        this.description = description;
        this.id = id;
    }
}
