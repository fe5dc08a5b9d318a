// Stand-in for the media library's seek map that cannot seek.
package x5;

public class p implements u_2 {
    private final long durationUs;

    public p(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long h() {
        return durationUs;
    }

    @Override
    public boolean f() {
        return false;
    }
}
