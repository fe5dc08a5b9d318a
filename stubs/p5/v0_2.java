// Stand-in for the media library's playback info: timeline, period id, discontinuity start and position.
package p5;

public class v0_2 {
    public final P0_2 a;
    public final U5.s_2 b;
    public final long d;
    public final long r;

    public v0_2(P0_2 a, U5.s_2 b, long d, long r) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.r = r;
    }
}
