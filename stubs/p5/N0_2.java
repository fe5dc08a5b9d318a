// Stand-in for the media library's period: its position in the window.
package p5;

public class N0_2 {
    public long e;
}
