/*
 * When posted and run, it checks kind. Only kind 1 does anything: it hands the bridge's confirmJs
 * config entry to NetBankingHelperBridge.executeJs.
 */
package easypay.browser.events;

/** Runs the net-banking helper's confirm script (kind 1) when posted. */
public final class DelayedJsRunnable implements Runnable {
    public final NetBankingHelperBridge bridge;
    public final int kind;

    public DelayedJsRunnable(NetBankingHelperBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind does nothing. A missing confirmJs still logs confirmed, because executeJs
        // logs whether or not it runs a script.
        if (kind == 1) NetBankingHelperBridge.executeJs(bridge, bridge.config.get("confirmJs"), "confirmed");
    }
}
