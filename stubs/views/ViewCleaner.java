// Stand-in for the UI library's view cleaner: removes the views of its container.
package views;

import android.view.ViewGroup;

public class ViewCleaner {
    final ViewGroup container;

    public ViewCleaner(ViewGroup container) {
        this.container = container;
    }

    public void cleanup() {
        container.removeAllViews();
    }
}
