// Stand-in for React Native's promise: hands the value or the error to its callbacks.
package com.facebook.react.bridge;

public class PromiseImpl extends Promise {
    final Callback resolve;
    final Callback reject;

    public PromiseImpl(Callback resolve, Callback reject) {
        this.resolve = resolve;
        this.reject = reject;
    }

    @Override
    public void resolve(Object value) {
        // Invokes the callback on every call and leaves resolved unset, while React Native's
        // PromiseImpl ignores calls after the first.
        resolve.invoke(value);
    }

    @Override
    public void reject(String code, String message) {
        WritableNativeMap error = new WritableNativeMap();
        error.putString("code", code);
        error.putString("message", message);
        reject.invoke(error);
    }
}
