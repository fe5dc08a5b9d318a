// Stand-in for the sign-in library's user match request: the receiver waiting for its reply.
package usermatch;

import android.content.BroadcastReceiver;

public class UserMatchHolder {
    public BroadcastReceiver receiver;
}
