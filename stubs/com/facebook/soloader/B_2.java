// Stand-in for the native loader's broadcast callback.
package com.facebook.soloader;

public class B_2 {
    public final Runnable callback;

    public B_2(Runnable callback) {
        this.callback = callback;
    }

    public void g() {
        callback.run();
    }
}
