// Stand-in for the media player library's media metadata.
package player;

public final class MediaMetadata {
}
