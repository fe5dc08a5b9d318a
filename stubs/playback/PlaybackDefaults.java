// Stand-in for the player library's shared default playback values.
package playback;

public final class PlaybackDefaults {
    public static final PlaybackDefaults DEFAULT = new PlaybackDefaults();
}
