// Stand-in for the measurement client's reset-analytics-data action.
package com.google.android.gms.internal.measurement;

public class u0_2 implements Runnable {
    private final k0_2 client;

    public u0_2(k0_2 client) {
        this.client = client;
    }

    public void run() {
        client.events.clear();
        client.userProperties.clear();
    }
}
