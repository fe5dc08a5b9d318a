// Stand-in for AndroidX activity's back dispatcher: the last added callback handles back, else the fallback.
package androidx.activity;

import java.util.ArrayDeque;

public class k_2 {
    public final ArrayDeque<Runnable> callbacks = new ArrayDeque<>();
    public final Runnable fallback;

    public k_2(Runnable fallback) {
        this.fallback = fallback;
    }

    public void b() {
        // Takes the last callback whatever its state; AndroidX's dispatcher skips disabled
        // callbacks.
        Runnable callback = callbacks.peekLast();
        (callback != null ? callback : fallback).run();
    }
}
