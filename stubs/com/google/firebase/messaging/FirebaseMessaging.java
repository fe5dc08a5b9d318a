// Stand-in for Firebase Messaging: its context and its delayed task queue.
package com.google.firebase.messaging;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class FirebaseMessaging {
    public final Context b;

    public FirebaseMessaging(Context context) {
        b = context;
    }

    public static void b(Runnable task, long delaySeconds) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delaySeconds * 1000);
    }
}
