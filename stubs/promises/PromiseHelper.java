// Stand-in for the React Native Firebase module helpers that settle promises.
package promises;

import com.facebook.react.bridge.Promise;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

public final class PromiseHelper {
    public static void resolve(Promise promise, Object value) {
        promise.resolve(value);
    }

    public static void reject(Promise promise, String code, String message) {
        promise.reject(code, message);
    }

    public static void settle(Promise promise, Task task) {
        if (task.h()) {
            promise.resolve(task.f());
        } else {
            promise.reject(task.e() != null ? task.e() : new CancellationException("Task was canceled."));
        }
    }
}
