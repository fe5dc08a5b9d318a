// Stand-in for AndroidX's window insets implementation: the system bar insets.
package androidx.core.view;

public class J0_2 {
    public static final Insets NONE = new Insets(0, 0, 0, 0);
    public final Insets systemBars;

    public J0_2(Insets systemBars) {
        this.systemBars = systemBars;
    }

    // The insets of the types in the mask; 7 covers the system bars.
    public Insets f(int typeMask) {
        return (typeMask & 7) != 0 ? systemBars : NONE;
    }

    // Left, top, right and bottom.
    public static class Insets {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        public Insets(int a, int b, int c, int d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }
}
