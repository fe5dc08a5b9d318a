// Stand-in for the measurement client's log-event action.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Pair;

public class z0_2 implements Runnable {
    private final k0_2 client;
    private final String name;
    private final Bundle params;

    public z0_2(k0_2 client, String origin, String name, Bundle params, boolean fromApi) {
        this.client = client;
        this.name = name;
        this.params = params;
    }

    public void run() {
        client.events.add(Pair.create(name, params));
    }
}
