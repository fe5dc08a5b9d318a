// Stand-in for the measurement client's set-user-property action.
package com.google.android.gms.internal.measurement;

public class m0_2 implements Runnable {
    private final k0_2 client;
    private final String name;
    private final String value;

    public m0_2(k0_2 client, String origin, String name, String value, boolean fromApi) {
        this.client = client;
        this.name = name;
        this.value = value;
    }

    public void run() {
        client.userProperties.put(name, value);
    }
}
