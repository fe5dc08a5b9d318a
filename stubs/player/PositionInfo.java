// Stand-in for the media player library's position info.
package player;

public final class PositionInfo {
    public final long positionMs;

    public PositionInfo(long positionMs) {
        this.positionMs = positionMs;
    }
}
