// Stand-in for AndroidX core's Insets.
package graphics;

public final class InsetValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    // The top and bottom under the names app/ui/TypedHolder reads.
    public final int b;
    public final int d;

    private InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.b = top;
        this.d = bottom;
    }

    public static InsetValues of(int left, int top, int right, int bottom) {
        return new InsetValues(left, top, right, bottom);
    }
}
