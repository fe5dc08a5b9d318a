// Stand-in for React Native's paused-in-debugger overlay manager, over its dev support manager.
package com.facebook.react.devsupport;

public class n_2 {
    public final DevSupportManagerBase a;

    public n_2(DevSupportManagerBase a) {
        this.a = a;
    }
}
