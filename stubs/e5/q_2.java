// Stand-in for the transport library's transport on one context.
package e5;

public class q_2 {
    public final j_2 a;

    public q_2(j_2 a) {
        this.a = a;
    }
}
