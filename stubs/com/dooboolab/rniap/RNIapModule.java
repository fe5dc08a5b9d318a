// Stand-in for the in-app purchase module: billing is unavailable, so its calls fail.
package com.dooboolab.rniap;

import com.facebook.react.bridge.Promise;

import kotlin.jvm.functions.Function1;

public class RNIapModule {
    public static void a(RNIapModule module, Function1<?, ?> block, Promise promise, Object[] args) {
        promise.reject("E_SERVICE_ERROR", "Billing is unavailable");
    }
}
