/*
 * Receives the outcome of asynchronous tasks and hands it, with one stored React Native Promise,
 * to static handlers in the analytics, crashlytics, messaging and in-app-update modules. The same
 * taskKind drives both switches: onComplete maps 0 to 18 to fixed handlers and sends every other
 * value to the messaging module's h, while onFailure sends 20 to b and every other value to c.
 * onSuccess and onResult ignore taskKind.
 */
package app.firebase.bridge;

import results.ResultStatus;

import promises.PromiseHelper;

import updates.AppUpdateResult;

import checks.NullChecks;

import com.facebook.react.bridge.Promise;
import com.google.android.gms.tasks.Task;
import com.sudoplz.rninappupdates.SpReactNativeInAppUpdatesModule;

import io.invertase.firebase.analytics.ReactNativeFirebaseAnalyticsModule;
import io.invertase.firebase.crashlytics.ReactNativeFirebaseCrashlyticsModule;
import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingModule;

import listeners.CompleteListener;
import listeners.FailureListener;
import listeners.SuccessListener;

/**
 * Forwards task results to a React Native promise; {@code taskKind} selects the module handler.
 */
public final class PromiseResultListener implements FailureListener, SuccessListener, CompleteListener {
    /**
     * For example, taskKind 20 routes failures to SpReactNativeInAppUpdatesModule.b, but a
     * completion with the same kind falls to the default branch of onComplete.
     */
    public final int taskKind;
    public final Promise promise;

    public PromiseResultListener(Promise promise, int taskKind) {
        this.taskKind = taskKind;
        this.promise = promise;
    }

    // Resolves on code 0, otherwise rejects with the code and message.
    public void onResult(ResultStatus result) {
        Promise promise = this.promise;
        NullChecks.checkParameter(promise, "$promise");
        NullChecks.checkParameter(result, "result");
        int code = result.code;
        if (code == 0) {
            PromiseHelper.resolve(promise, null);
        } else {
            // The code is passed as a string, so a status with code 7 rejects with "7" and the
            // status message.
            PromiseHelper.reject(promise, String.valueOf(code), result.message);
        }
    }

    @Override // listeners.FailureListener
    public final void onFailure(Exception it) {
        Promise promise = this.promise;
        switch (this.taskKind) {
            case 20:
                SpReactNativeInAppUpdatesModule.b(promise, it);
                return;
            default:
                SpReactNativeInAppUpdatesModule.c(promise, it);
                return;
        }
    }

    @Override // listeners.CompleteListener
    public final void onComplete(Task task) {
        Promise promise = this.promise;
        switch (this.taskKind) {
            case 0:
                ReactNativeFirebaseAnalyticsModule.j(promise, task);
                return;
            case 1:
                ReactNativeFirebaseAnalyticsModule.c(promise, task);
                return;
            case 2:
                ReactNativeFirebaseAnalyticsModule.b(promise, task);
                return;
            case 3:
                ReactNativeFirebaseAnalyticsModule.k(promise, task);
                return;
            case 4:
                ReactNativeFirebaseAnalyticsModule.h(promise, task);
                return;
            case 5:
                ReactNativeFirebaseAnalyticsModule.g(promise, task);
                return;
            case 6:
                ReactNativeFirebaseAnalyticsModule.a(promise, task);
                return;
            case 7:
                ReactNativeFirebaseAnalyticsModule.f(promise, task);
                return;
            case 8:
                ReactNativeFirebaseAnalyticsModule.i(promise, task);
                return;
            case 9:
                ReactNativeFirebaseAnalyticsModule.e(promise, task);
                return;
            case 10:
                ReactNativeFirebaseAnalyticsModule.d(promise, task);
                return;
            case 11:
                ReactNativeFirebaseCrashlyticsModule.a(promise, task);
                return;
            case 12:
                ReactNativeFirebaseMessagingModule.j(promise, task);
                return;
            case 13:
                ReactNativeFirebaseMessagingModule.n(promise, task);
                return;
            case 14:
                ReactNativeFirebaseMessagingModule.d(promise, task);
                return;
            case 15:
                ReactNativeFirebaseMessagingModule.e(promise, task);
                return;
            case 16:
                ReactNativeFirebaseMessagingModule.g(promise, task);
                return;
            case 17:
                ReactNativeFirebaseMessagingModule.i(promise, task);
                return;
            case 18:
                ReactNativeFirebaseMessagingModule.k(promise, task);
                return;
            default:
                ReactNativeFirebaseMessagingModule.h(promise, task);
                return;
        }
    }

    @Override // listeners.SuccessListener
    public final void onSuccess(Object result) {
        // The result is cast to AppUpdateResult, so any non-null result of another type throws
        // ClassCastException here.
        SpReactNativeInAppUpdatesModule.a(this.promise, (AppUpdateResult) result);
    }
}
