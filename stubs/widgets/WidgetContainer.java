// Stand-in for the constraint solver's container: relayout stretches match-constraint children to its size.
package widgets;

import java.util.ArrayList;

public class WidgetContainer extends Widget {
    public final ArrayList<Widget> children = new ArrayList<>();
    public final Graph graph = new Graph();
    public int layoutMode;

    public void relayout() {
        for (Widget w : children) {
            if (w.behaviors[0] == DimensionBehavior.MATCH_CONSTRAINT) {
                w.setWidth(getWidth());
            }
            if (w.behaviors[1] == DimensionBehavior.MATCH_CONSTRAINT) {
                w.setHeight(getHeight());
            }
        }
    }

    // The dependency graph, rebuilt when dirty.
    public static final class Graph {
        public boolean dirty;
    }
}
