// Stand-in for React Native's shadow node; d runs before layout and does nothing by default.
package com.facebook.react.uimanager;

public class j_2 {
    public void d(optimizer.HierarchyOptimizer nativeViewHierarchyOptimizer) {
    }
}
