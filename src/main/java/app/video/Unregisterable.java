/*
 * Callers hand applyDisplay a DisplayConsumer and end the registration by calling unregister.
 */
package app.video;

import app.display.DisplayConsumer;

/** Tells of the default display until unregistered. */
public interface Unregisterable {
    void applyDisplay(DisplayConsumer consumer);

    void unregister();
}
