/*
 * Tracks a removing flag and appends transition names to a list. remove sets the flag permanently,
 * which turns every later event from Appear into Disappear.
 */
package app.screens;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment behind a ScreenContainerView: knows whether it is being removed and records the
 * lifecycle events its view transitions report, in order.
 */
public class ContainerFragment {
    public final List<String> transitionEvents = new ArrayList<>();
    public float transitionProgress;
    private boolean removing;

    public boolean isRemoving() {
        return removing;
    }

    /** Starts removing this fragment; its transitions then report disappearing. */
    public void remove() {
        removing = true;
    }

    public void notifyTransitionStart(boolean finished) {
        // For example, before remove a start adds "willAppear" and an end adds "Appear"; after
        // remove they add "willDisappear" and "Disappear".
        transitionEvents.add((finished ? "" : "will") + (removing ? "Disappear" : "Appear"));
    }

    public void notifyTransitionEnd() {
        notifyTransitionStart(true);
    }
}
