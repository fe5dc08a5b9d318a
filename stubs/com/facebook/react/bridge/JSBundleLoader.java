// Stand-in for React Native's JS bundle loader: runs its bundle on an engine.
package com.facebook.react.bridge;

public class JSBundleLoader {
    public final String sourceUrl;

    public JSBundleLoader(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String loadScript(JavaScriptExecutor executor) {
        // Only adds the URL to the executor's list, so no script is read or evaluated, unlike
        // React Native's loader.
        executor.scripts.add(sourceUrl);
        return sourceUrl;
    }
}
