// Stand-in for React Native's choreographer scheduler: its frame callback and whether it is posted.
package frames;

import android.view.Choreographer;

import choreo.ChoreographerHandle;

public class FrameScheduler {
    public final Object lock = new Object();
    public final ChoreographerHandle choreographerHandle;
    public final FrameTick frameCallback = new FrameTick(this);
    public boolean posted;

    // Needs a looper thread.
    public FrameScheduler() {
        choreographerHandle = new ChoreographerHandle(Choreographer.getInstance());
    }
}
