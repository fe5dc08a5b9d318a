// Stand-in for React Native's context of the bridge architecture.
package com.facebook.react.bridge;

import android.content.Context;

public class BridgeReactContext extends ReactApplicationContext {
    public BridgeReactContext(Context context) {
        super(context);
    }
}
