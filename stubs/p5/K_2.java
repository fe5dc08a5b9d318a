// Stand-in for the media library's playback-info update from the playback thread.
package p5;

public class K_2 {
    public final v0_2 b;
    public int c;
    public boolean d;
    public int e;
    public boolean f;
    public int g;

    public K_2(v0_2 b) {
        this.b = b;
    }
}
