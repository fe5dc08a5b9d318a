// Stand-in for React Native's GuardedRunnable: runs runGuarded and hands a RuntimeException to the handler.
package com.facebook.react.bridge;

public abstract class GuardedRunnable implements Runnable {
    public final JSExceptionHandler exceptionHandler;

    public GuardedRunnable(JSExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    public abstract void runGuarded();

    @Override
    public final void run() {
        try {
            runGuarded();
        } catch (RuntimeException e) {
            exceptionHandler.handleException(e);
        }
    }
}
