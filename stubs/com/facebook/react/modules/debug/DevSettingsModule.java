// Stand-in for React Native's dev settings module: its reload goes to the dev support manager.
package com.facebook.react.modules.debug;

import n4.d_2;

public class DevSettingsModule {
    public final d_2 devSupport;

    public DevSettingsModule(d_2 devSupport) {
        this.devSupport = devSupport;
    }

    public static void b(DevSettingsModule module) {
        module.devSupport.refresh();
    }
}
