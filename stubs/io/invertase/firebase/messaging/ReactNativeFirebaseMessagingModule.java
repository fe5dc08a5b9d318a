// Stand-in for React Native Firebase's messaging module: its task bodies and its task handlers.
package io.invertase.firebase.messaging;

import android.app.NotificationManager;
import android.content.Context;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReadableMap;
import com.google.android.gms.tasks.Task;

import promises.PromiseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lacks the library module's JavaScript methods.
 */
public class ReactNativeFirebaseMessagingModule extends ReactContextBaseJavaModule {
    public ReactNativeFirebaseMessagingModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    // Messages handed to the messaging service to send upstream.
    public static final List<ReadableMap> sent = new ArrayList<>();

    // Whether the app may post notifications.
    public static Object a(ReactNativeFirebaseMessagingModule module) {
        NotificationManager manager = (NotificationManager) module.reactContext.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager.areNotificationsEnabled();
    }

    /**
     * Only records the message in sent and returns null; nothing goes to Firebase Messaging, which
     * the library's module asks to send it.
     */
    public static Object b(ReadableMap message) {
        synchronized (sent) {
            sent.add(message);
        }
        return null;
    }

    public static void d(Promise promise, Task task) {
        PromiseHelper.settle(promise, task);
    }

    public static void e(Promise promise, Task task) {
        PromiseHelper.settle(promise, task);
    }

    public static void g(Promise promise, Task task) {
        PromiseHelper.settle(promise, task);
    }

    public static void h(Promise promise, Task task) {
        PromiseHelper.settle(promise, task);
    }

    public static void i(Promise promise, Task task) {
        PromiseHelper.settle(promise, task);
    }

    public static void j(Promise promise, Task task) {
        PromiseHelper.settle(promise, task);
    }

    public static void k(Promise promise, Task task) {
        PromiseHelper.settle(promise, task);
    }

    public static void n(Promise promise, Task task) {
        PromiseHelper.settle(promise, task);
    }
}
