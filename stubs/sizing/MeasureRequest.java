// Stand-in for the constraint solver's measure request and its result.
package sizing;

import widgets.DimensionBehavior;

public final class MeasureRequest {
    public DimensionBehavior horizontalBehavior;
    public DimensionBehavior verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean needsSolverPass;
    public int strategy;
}
