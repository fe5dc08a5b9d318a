// Stand-in for the audio library's event of a posted player notification.
package playerevents;

import android.app.Notification;

public final class NotificationPostedEvent {
    public final int mode;
    public final Notification notification;
    public final boolean ongoing;

    public NotificationPostedEvent(int mode, Notification notification, boolean ongoing) {
        this.mode = mode;
        this.notification = notification;
        this.ongoing = ongoing;
    }
}
