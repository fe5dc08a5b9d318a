/*
 * Immutable scheduling values for one priority: a base delta, an upper delay bound, and the device
 * states required.
 */
package app.scheduling;

import java.util.Set;

/** The upload delays of one priority, in milliseconds, and the device states it waits for. */
public class PriorityConfig {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<DeviceFlag> flags;

    public PriorityConfig(long delta, long maxAllowedDelay, Set<DeviceFlag> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        // The set is stored as given, without being copied.
        this.flags = flags;
    }
}
