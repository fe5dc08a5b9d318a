/*
 * Mutable fields, changed in place; start and end follow the layout direction rather than fixed
 * left and right.
 */
package app.insets;

/** A view's padding, relative to its layout direction. */
public class InsetsHolder {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public InsetsHolder(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
