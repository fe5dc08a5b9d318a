// Stand-in for React Native's frame dispatcher: a frame clears the posted flag.
package frames;

import android.view.Choreographer;

public class FrameTick implements Choreographer.FrameCallback {
    private final FrameScheduler scheduler;

    public FrameTick(FrameScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        synchronized (scheduler.lock) {
            scheduler.posted = false;
        }
    }
}
