// Stand-in for the React Native Firebase crash reporting module's task handler: settles its promise from the task.
package io.invertase.firebase.crashlytics;

import com.facebook.react.bridge.Promise;
import com.google.android.gms.tasks.Task;

import promises.PromiseHelper;

public class ReactNativeFirebaseCrashlyticsModule {
    public static void a(Promise promise, Task task) {
        PromiseHelper.settle(promise, task);
    }
}
