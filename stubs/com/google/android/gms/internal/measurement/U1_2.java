// Stand-in for React Native's paused-in-debugger overlay: the dialog it shows.
package com.google.android.gms.internal.measurement;

public class U1_2 {
    public Object c;
}
