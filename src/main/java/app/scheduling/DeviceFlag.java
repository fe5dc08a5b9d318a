/*
 * A single constant, gathered into PriorityConfig.flags sets.
 */
package app.scheduling;

/** A device state a scheduled upload waits for. */
public enum DeviceFlag {
    DEVICE_IDLE
}
