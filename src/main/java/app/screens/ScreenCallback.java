/*
 * Declares a single hook, `onTransitionDone`, for signalling that a screen transition has
 * finished.
 */
package app.screens;

public interface ScreenCallback {

    void onTransitionDone();

}
