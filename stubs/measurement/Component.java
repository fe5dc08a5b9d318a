// Stand-in for the analytics library's component base: a part of its owner, started once.
package measurement;

import app.runnable.AppLogger;
import app.runnable.MeasurementService;

public class Component {
    public final Object owner;
    public boolean started;

    public Component(Object owner) {
        this.owner = owner;
    }

    public void start() {
        if (started) {
            throw new IllegalStateException("Can't initialize twice");
        }
        started = true;
    }

    public void ensureInit() {
        if (!started) {
            start();
        }
    }

    public void checkReady() {
        if (!started) {
            throw new IllegalStateException("Component not initialized");
        }
    }

    public AppLogger logger() {
        return ((MeasurementService) owner).logger;
    }
}
