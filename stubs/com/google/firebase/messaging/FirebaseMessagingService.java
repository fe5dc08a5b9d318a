// Stand-in for Firebase's messaging service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Firebase's own service returns a binder here, but this stub returns null.
        return null;
    }
}
