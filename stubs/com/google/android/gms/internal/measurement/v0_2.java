// Stand-in for the measurement client's set-session-timeout action.
package com.google.android.gms.internal.measurement;

public class v0_2 implements Runnable {
    private final k0_2 client;
    private final long millis;

    public v0_2(k0_2 client, long millis) {
        this.client = client;
        this.millis = millis;
    }

    public void run() {
        client.sessionTimeoutMillis = millis;
    }
}
