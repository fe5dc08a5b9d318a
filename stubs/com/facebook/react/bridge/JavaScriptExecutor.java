// Stand-in for React Native's JS engine: it keeps the bundles it has run.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public abstract class JavaScriptExecutor {
    public final List<String> scripts = new ArrayList<>();
}
