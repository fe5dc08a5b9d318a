// Stand-in for Firebase messaging's service base that handles each intent it is sent.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class EnhancedIntentService extends Service {
    public abstract void c(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
