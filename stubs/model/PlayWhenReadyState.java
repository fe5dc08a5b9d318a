// Stand-in for the session library's play-when-ready change.
package model;

public record PlayWhenReadyState(boolean playWhenReady, boolean endOfItem) {
}
