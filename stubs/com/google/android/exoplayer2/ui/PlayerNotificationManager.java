// Stand-in for ExoPlayer's player notification manager: its controls, its player and the notification it posts.
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import mediaholder.MediaSessionHolder;
import player.ExoPlayerInstance;

public class PlayerNotificationManager {
    public boolean A, B, C, D, E, v, w, x, y, z;
    public ExoPlayerInstance r;
    // s: the notification is shown; o: this instance's id; f and m: the custom actions' receiver and names.
    public boolean s;
    public int o;
    public MediaSessionHolder f;
    public final Map<String, Object> m = new HashMap<>();
    public final Context context;
    public final String channelId;
    public final int notificationId;
    private final NotificationManager notifications;

    public PlayerNotificationManager(Context context, String channelId, int notificationId) {
        this.context = context;
        this.channelId = channelId;
        this.notificationId = notificationId;
        notifications = context.getSystemService(NotificationManager.class);
        notifications.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW));
    }

    // Rebuilds the notification with one action per control that is on, and posts it while a player is set.
    @SuppressWarnings("deprecation")
    public void b() {
        if (r == null) return;
        Notification.Builder builder = new Notification.Builder(context, channelId).setSmallIcon(android.R.drawable.ic_media_play);
        boolean[] on = {A, B, C, D, E, v, w, x, y, z};
        for (int i = 0; i < on.length; i++) {
            // Actions get a one-letter title and no pending intent, so tapping one does nothing,
            // unlike the library, whose actions send intents to the player.
            if (on[i]) builder.addAction(0, "ABCDEvwxyz".substring(i, i + 1), null);
        }
        notifications.notify(notificationId, builder.build());
        s = true;
    }

    public void c(ExoPlayerInstance player) {
        if (r == player) return;
        r = player;
        if (player == null) notifications.cancel(notificationId);
        else b();
    }

    // Dismissed: the notification goes until the next update.
    public void e() {
        if (!s) return;
        s = false;
        notifications.cancel(notificationId);
    }
}
