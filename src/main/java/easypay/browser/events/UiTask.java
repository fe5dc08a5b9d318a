/*
 * When run it only logs a message with its kind through EasypayLogger and changes no state; for
 * example, kind 1 logs "activating helper 1".
 */
package easypay.browser.events;

import logging.EasypayLogger;

/** Marks on the UI thread that a helper (by kind, 1 for proceed) was activated. */
public final class UiTask implements Runnable {
    public final int kind;

    public UiTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        EasypayLogger.log(this, "activating helper " + kind);
    }
}
