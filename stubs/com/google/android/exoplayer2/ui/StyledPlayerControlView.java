// Stand-in for ExoPlayer's control view: its progress updates.
package com.google.android.exoplayer2.ui;

public class StyledPlayerControlView {
    public int progressUpdates;

    // Updates the shown progress.
    public void o() {
        progressUpdates++;
    }
}
