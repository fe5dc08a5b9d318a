// Stand-in for AndroidX's window insets: the system window insets of its implementation.
package androidx.core.view;

public class L0_2 {
    public final J0_2 a;

    public L0_2(J0_2 impl) {
        a = impl;
    }

    // Bottom, left and right.
    public int a() {
        return a.f(7).d;
    }

    public int b() {
        return a.f(7).a;
    }

    public int c() {
        return a.f(7).c;
    }
}
