// Stand-in for a small value object around one int.
package y1;

public class b_2 {
    public final int a;

    public b_2(int a) {
        this.a = a;
    }
}
