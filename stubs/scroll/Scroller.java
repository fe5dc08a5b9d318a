// Stand-in for the auto-scroll helper's clamped scroller: ramps up to its stop value over duration.
package scroll;

public class Scroller {
    public long startTime;
    public long endTime;
    public long lastTime;
    public float progress;
    public int duration;
    public float scale = 1;

    public float interpolate(long now) {
        if (now < startTime) {
            return 0;
        }
        return progress * Math.min(1, (now - startTime) / (float) duration);
    }
}
