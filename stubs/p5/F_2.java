// Stand-in for the media library's snapshot of a media source holder and its timeline.
package p5;

public class F_2 {
    public P0_2 b;
}
