// Stand-in for Play services' measurement bundle receiver: keeps the bundle it is handed.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public class Z_2 {
    public Bundle bundle;

    public void i(Bundle bundle) throws RemoteException {
        this.bundle = bundle;
    }
}
