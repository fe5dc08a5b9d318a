/*
 * A subtype of `ScreenCallback` that adds no members of its own.
 */
package app.screens;

public interface ScreenEventListener extends ScreenCallback {
}
