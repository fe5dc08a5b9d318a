// Stand-in for React Native Firebase's analytics module and its task handlers: each settles its promise from the task.
package io.invertase.firebase.analytics;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.google.android.gms.tasks.Task;

import promises.PromiseHelper;

/**
 * Lacks the library module's JavaScript methods, such as logging an event; only these task
 * handlers exist.
 */
public class ReactNativeFirebaseAnalyticsModule extends ReactContextBaseJavaModule {
    public ReactNativeFirebaseAnalyticsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    public static void a(Promise promise, Task task) {
        PromiseHelper.settle(promise, task);
    }

    public static void b(Promise promise, Task task) {
        PromiseHelper.settle(promise, task);
    }

    public static void c(Promise promise, Task task) {
        PromiseHelper.settle(promise, task);
    }

    public static void d(Promise promise, Task task) {
        PromiseHelper.settle(promise, task);
    }

    public static void e(Promise promise, Task task) {
        PromiseHelper.settle(promise, task);
    }

    public static void f(Promise promise, Task task) {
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
}
