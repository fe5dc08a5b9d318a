// Stand-in for the media library's playlist timeline over child timelines.
package p5;

public class E0_2 extends P0_2 {
    public final P0_2[] h;

    public E0_2(P0_2... h) {
        this.h = h;
        for (P0_2 child : h) {
            periods.putAll(child.periods);
        }
    }
}
