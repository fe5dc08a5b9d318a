// Stand-in for the session library's event of a seek.
package model;

public record SeekChange(long position) {
}
