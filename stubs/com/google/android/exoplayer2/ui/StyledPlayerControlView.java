// Stand-in for ExoPlayer's control view: its playback speeds and its progress updates.
package com.google.android.exoplayer2.ui;

public class StyledPlayerControlView {
    public static final float[] N0 = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
    public int progressUpdates;

    // Updates the shown progress.
    public void o() {
        progressUpdates++;
    }
}
