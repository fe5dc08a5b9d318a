// Stand-in for the Hermes JavaScript executor.
package com.facebook.hermes.reactexecutor;

import com.facebook.react.bridge.JavaScriptExecutor;

public class HermesExecutor extends JavaScriptExecutor {
    public final boolean enableDebugger;
    public final String debuggerName;

    /**
     * Only stores its arguments; it starts no Hermes runtime, unlike the real executor.
     */
    public HermesExecutor(boolean enableDebugger, String debuggerName) {
        this.enableDebugger = enableDebugger;
        this.debuggerName = debuggerName;
    }
}
