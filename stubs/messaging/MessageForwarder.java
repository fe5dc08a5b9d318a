// Stand-in for the push notification library's message handler: hands a push message to JavaScript
// as the remoteNotificationReceived event, its data as JSON.
package messaging;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.runnable.TaskRunnable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.firebase.messaging.FirebaseMessagingService;

import notification.BundleJson;

import org.json.JSONException;

public class MessageForwarder {
    public final FirebaseMessagingService service;

    public MessageForwarder(FirebaseMessagingService service) {
        this.service = service;
    }

    public void handleMessage(Bundle message) {
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(27, this, message));
    }

    public static void forward(MessageForwarder forwarder, ReactApplicationContext context, Bundle message) {
        WritableMap map = Arguments.createMap();
        try {
            map.putString("dataJSON", BundleJson.toJson(message).toString());
        } catch (JSONException e) {
            return;
        }
        if (context.hasActiveCatalystInstance()) {
            context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("remoteNotificationReceived", map);
        }
    }
}
