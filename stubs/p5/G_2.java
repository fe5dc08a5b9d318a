// Stand-in for the media library's player: pending acknowledgements, masking and the playback info it shows.
package p5;

import java.util.ArrayList;
import java.util.List;

public class G_2 {
    public int W;
    public int X;
    public boolean Y;
    public int Z;
    public v0_2 x0;
    public int y0;
    public long z0_3;
    public final List<F_2> F = new ArrayList<>();
    public final N0_2 E = new N0_2();
    public boolean discontinuity;
    public long discontinuityPositionUs;

    /**
     * This stub only stores the info and discontinuity, while the real player also notifies its
     * listeners of each change.
     */
    public void W0(v0_2 info, int timelineReason, int playWhenReadyReason, boolean discontinuity,
            int discontinuityReason, long discontinuityPositionUs, int mediaItemReason, boolean seekProcessed) {
        x0 = info;
        this.discontinuity = discontinuity;
        this.discontinuityPositionUs = discontinuityPositionUs;
    }
}
