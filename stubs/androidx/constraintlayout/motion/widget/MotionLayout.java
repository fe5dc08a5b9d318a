// Stand-in for ConstraintLayout's motion layout: its progress.
package androidx.constraintlayout.motion.widget;

public class MotionLayout {
    public float progress;

    /**
     * Only stores progress; MotionLayout also moves its views.
     */
    public void setProgress(float progress) {
        this.progress = progress;
    }
}
