// Stand-in for the session library's playback error.
package model;

public record PlaybackError(String code, String message) {
}
