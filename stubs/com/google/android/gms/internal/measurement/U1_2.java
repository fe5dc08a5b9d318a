// Stand-in for a holder of two values: React Native's paused-in-debugger overlay (its manager, its dialog), a DRM event forwarder.
package com.google.android.gms.internal.measurement;

public class U1_2 {
    public Object b;
    public Object c;
}
