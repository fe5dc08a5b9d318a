/*
 * Builds the session's queue and skip capabilities from player state. updateQueue walks the
 * timeline from the current index, alternating next and previous lookups under the player's
 * shuffle mode. It turns each index into a queue item through createMediaDescription and hands the
 * list to session.U. Titles and artists come from the host by index, and getAvailableActions reads
 * the host's action list. lastQueueId is the only mutable state, and only updateQueue writes it.
 */
package app.media;

import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.q_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import checks.NullChecks;

import playerevents.PlayerAction;
import playerevents.SkipNextAction;
import playerevents.SkipPreviousAction;

import player.ExoPlayerInstance;
import playback.PlaybackTimeline;

import session.QueueNavigation;

/**
 * Builds the media session queue from the player's timeline, around the current item.
 */
public final class PlayerQueueNavigator implements QueueNavigation {

    public final MediaSessionConnector host;
    public final q_2 session;
    /**
     * Current index at the last non-empty updateQueue; it is -1 at first and again after an empty
     * timeline.
     */
    public long lastQueueId;

    public PlayerQueueNavigator(MediaSessionConnector host, q_2 session) {
        this.host = host;
        this.session = session;
        lastQueueId = -1L;
    }

    /**
     * Returns false for every command and handles none of them.
     */
    @Override
    public final boolean onCommand(ExoPlayerInstance player, String command) {
        return false;
    }

    /**
     * Title and artist fill the description's two text fields and also go into its extras; a null
     * value is left out of the extras. The player argument is null-checked but not otherwise read.
     */
    public final MediaDescriptionCompat createMediaDescription(ExoPlayerInstance player, int index) {
        NullChecks.checkParameter(player, "player");
        MediaSessionConnector host = this.host;
        String title = host.getTitle(index);
        String artist = host.getArtist(index);
        Bundle extras = new Bundle();
        if (title != null) extras.putString("android.media.metadata.TITLE", title);
        if (artist != null) extras.putString("android.media.metadata.ARTIST", artist);
        return new MediaDescriptionCompat(null, title, artist, null, null, null, extras, null);
    }

    public final long getAvailableActions(ExoPlayerInstance player) {
        NullChecks.checkParameter(player, "player");
        // Example: actions holding a SkipNextAction and a SkipPreviousAction give 32 | 16 = 48;
        // any other action adds 0, and an empty list yields 0.
        Iterator iterator = this.host.actions.iterator();
        long actions = 0L;
        while (iterator.hasNext()) {
            PlayerAction action = (PlayerAction)iterator.next();
            // 32 and 16 are the session's skip-to-next and skip-to-previous action flags
            actions |= action instanceof SkipNextAction?32L:(action instanceof SkipPreviousAction?16L:0L);
        }
        return actions;
    }

    public final void updateQueue(ExoPlayerInstance player) {
        PlaybackTimeline timeline = player.getTimeline();
        boolean isEmpty = timeline.isEmpty();
        q_2 session = this.session;

        // An empty timeline clears the queue and resets lastQueueId.
        if (isEmpty) {
            session.U(Collections.emptyList());
            this.lastQueueId = -1L;
        } else {
            ArrayDeque queue = new ArrayDeque<>();
            int maxQueueSize = Math.min(10, timeline.getWindowCount()); /* at most 10 queue items */
            int mediaItemIndex = player.getCurrentIndex();
            long queueId = mediaItemIndex;

            queue.add(new MediaSessionCompat$QueueItem(null, this.createMediaDescription(player, mediaItemIndex), queueId));
            boolean shuffleModeEnabled = player.getShuffleModeEnabled();
            // From here mediaItemIndex walks backwards and nextIndex walks forwards; each side
            // stops once its lookup returns -1.
            int nextIndex = mediaItemIndex;

            // grow the queue forwards and backwards from the current item
            while ((mediaItemIndex != -1 || nextIndex != -1) && queue.size() < maxQueueSize) {
                // Each round tries forward first. Example with no shuffle, 5 windows and current
                // index 2, if the lookups step by one: [2] grows to [2,3], then [1,2,3], then
                // [1,2,3,4], then [0,1,2,3,4].
                if (nextIndex != -1) {
                    nextIndex = timeline.getNextIndex(nextIndex, 0, shuffleModeEnabled);
                    if (nextIndex != -1) queue.add(new MediaSessionCompat$QueueItem(null, this.createMediaDescription(player, nextIndex), (long)nextIndex));
                }

                // Size is checked again after the forward step, so the last free slot is not
                // filled twice.
                if (mediaItemIndex != -1 && queue.size() < maxQueueSize) {
                    mediaItemIndex = timeline.getPreviousIndex(mediaItemIndex, 0, shuffleModeEnabled);
                    if (mediaItemIndex != -1) queue.addFirst(new MediaSessionCompat$QueueItem(null, this.createMediaDescription(player, mediaItemIndex), (long)mediaItemIndex));
                }
            }

            session.U(new ArrayList<>(queue));
            // Uses the saved starting index, because mediaItemIndex has since moved or become -1.
            this.lastQueueId = queueId;
        }

    }
}
