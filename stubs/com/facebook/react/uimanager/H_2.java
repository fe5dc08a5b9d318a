// Stand-in for React Native's shadow node implementation: its tag.
package com.facebook.react.uimanager;

public class H_2 implements G_2 {
    public final int a;

    public H_2(int a) {
        this.a = a;
    }
}
