// Stand-in for the session library's event that the position was updated.
package model;

public record PositionUpdate() {
}
