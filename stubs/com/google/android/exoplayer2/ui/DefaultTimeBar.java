// Stand-in for ExoPlayer's time bar: whether the user is scrubbing, and how the last scrub stopped.
package com.google.android.exoplayer2.ui;

public class DefaultTimeBar {
    public boolean scrubbing;
    public boolean canceled;

    // Stops scrubbing.
    public void d(boolean canceled) {
        scrubbing = false;
        this.canceled = canceled;
    }
}
