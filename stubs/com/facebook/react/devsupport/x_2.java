// Stand-in for React Native's dev support flag holder: a flag set while an action is pending.
package com.facebook.react.devsupport;

public class x_2 {
    public boolean a;
}
