// Stand-in for AppCompat's toolbar: its overflow menu.
package androidx.appcompat.widget;

public class Toolbar {
    public boolean overflowShown;

    public void y() {
        overflowShown = true;
    }
}
