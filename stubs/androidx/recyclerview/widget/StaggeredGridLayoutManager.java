// Stand-in for RecyclerView's staggered grid: its gap check.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {
    public boolean hasGaps;
    public boolean layoutRequested;

    public boolean z0() {
        if (!hasGaps) {
            return false;
        }
        hasGaps = false;
        layoutRequested = true;
        return true;
    }
}
