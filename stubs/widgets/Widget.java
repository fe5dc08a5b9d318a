// Stand-in for the constraint solver's widget: size kept at least its minimum, baseline and its view.
package widgets;

public class Widget {
    public DimensionBehavior[] behaviors = {DimensionBehavior.FIXED, DimensionBehavior.FIXED};
    public int[] matchDefaults = new int[2];
    public float dimensionRatio;
    public int minWidth;
    public int minHeight;
    public boolean hasBaseline;
    public int baseline;
    public Object companion;
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int w) {
        width = Math.max(w, minWidth);
    }

    public void setHeight(int h) {
        height = Math.max(h, minHeight);
    }

    public void setBaseline(int b) {
        // hasBaseline stays as it was here; ConstraintLayout's widget sets it to baseline > 0.
        baseline = b;
    }
}
