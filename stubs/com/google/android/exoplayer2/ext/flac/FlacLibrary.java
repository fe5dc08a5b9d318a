// Stand-in for the player's FLAC extension library: available when its native library loads.
package com.google.android.exoplayer2.ext.flac;

public final class FlacLibrary {
    public static boolean available = load();

    public static boolean isAvailable() {
        return available;
    }

    private static boolean load() {
        try {
            System.loadLibrary("flacJNI");
            return true;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }
}
