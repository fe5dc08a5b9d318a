// Stand-in for a transition helper that stamps views with two tag ids (-1 turns a step off).
package C;

public class D_2 {
    public final int p;
    public final int q;

    public D_2(int p, int q) {
        this.p = p;
        this.q = q;
    }
}
