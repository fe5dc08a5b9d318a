// Stand-in for the media library's progressive media period: seek map, duration and preparation.
package U5;

public class E_2 {
    public O5.b_2 H;
    public x5.u_2 O;
    public long P;
    public boolean Q;
    public int R;
    public boolean V;
    public boolean L;
    public final Listener g = new Listener();

    public void q() {
        L = true;
    }

    // The media source told of the period's refreshed info.
    public static class Listener {
        public long durationUs;
        public boolean seekable;
        public boolean live;

        /**
         * Only stores the values; the media library keeps its earlier duration when given an unset
         * one.
         */
        public void v(long durationUs, boolean seekable, boolean live) {
            this.durationUs = durationUs;
            this.seekable = seekable;
            this.live = live;
        }
    }
}
