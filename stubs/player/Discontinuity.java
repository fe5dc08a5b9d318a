// Stand-in for the media player library's position discontinuity.
package player;

public final class Discontinuity {
}
