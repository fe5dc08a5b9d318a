// Stand-in for a UI-thread value holder.
package V3;

public class i {
    public y1.b_2 a;
}
