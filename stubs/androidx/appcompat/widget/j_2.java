// Stand-in for AndroidX AppCompat's action menu presenter: shows its overflow menu.
package androidx.appcompat.widget;

public class j_2 {
    public boolean overflowShowing;

    // Shows the overflow menu.
    public void o() {
        overflowShowing = true;
    }

    // Whether the overflow menu shows.
    public boolean e() {
        return overflowShowing;
    }
}
