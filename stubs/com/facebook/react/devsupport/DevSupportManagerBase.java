// Stand-in for React Native's dev support manager, holding its dev helper.
package com.facebook.react.devsupport;

public class DevSupportManagerBase {
    public final ReactInstanceDevHelper f;

    public DevSupportManagerBase(ReactInstanceDevHelper f) {
        this.f = f;
    }
}
