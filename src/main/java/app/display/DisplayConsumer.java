/*
 * accept recomputes the duration from the display on each call.
 */
package app.display;

import android.view.Display;

/** Takes the display's refresh rate as its vsync duration, in nanoseconds; -1 without a display. */
public class DisplayConsumer {
    public long vsyncDurationNs = -1;

    public void accept(Display display) {
        // For example, a 60 Hz display gives 1e9 / 60, which the cast truncates to 16666666 ns.
        vsyncDurationNs = display == null ? -1 : (long) (1e9 / display.getRefreshRate());
    }
}
