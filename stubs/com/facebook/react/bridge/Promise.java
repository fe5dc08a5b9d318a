// Stand-in for React Native's promise: records how it was settled, the first time only.
package com.facebook.react.bridge;

/**
 * A class that records how it was settled instead of calling back into JavaScript; React Native's
 * Promise is an interface.
 */
public class Promise {
    public boolean resolved;
    public boolean rejected;
    public Object value;
    public String code;
    public String message;
    public Throwable error;

    private boolean open() {
        return !resolved && !rejected;
    }

    public synchronized void resolve(Object value) {
        if (open()) {
            resolved = true;
            this.value = value;
        }
    }

    public synchronized void reject(String code, String message) {
        if (open()) {
            rejected = true;
            this.code = code;
            this.message = message;
        }
    }

    public synchronized void reject(Throwable error) {
        if (open()) {
            rejected = true;
            this.error = error;
            this.message = error.getMessage();
        }
    }
}
