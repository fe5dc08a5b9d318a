// Stand-in for the media player library's audio attributes.
package audio;

public record PlaybackSettings(int contentType, int flags, int usage, int capturePolicy, int spatialization) {
}
