// Stand-in for React Native Firebase's crash reporting module and its task handler: it settles its promise from the task.
package io.invertase.firebase.crashlytics;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.google.android.gms.tasks.Task;

import promises.PromiseHelper;

public class ReactNativeFirebaseCrashlyticsModule extends ReactContextBaseJavaModule {
    public ReactNativeFirebaseCrashlyticsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    public static void a(Promise promise, Task task) {
        PromiseHelper.settle(promise, task);
    }
}
