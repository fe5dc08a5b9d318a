// Stand-in for the session library's event of a position change.
package model;

public record PositionChange(long position) {
}
