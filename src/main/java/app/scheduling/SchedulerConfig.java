/*
 * Pairs the clock with a map from each Priority to its PriorityConfig; both are kept exactly as
 * passed in.
 */
package app.scheduling;

import app.time.Clock;
import app.transport.Priority;

import java.util.Map;

/** The upload scheduling of each priority, timed by the clock. */
public class SchedulerConfig {
    public final Clock clock;
    public final Map<Priority, PriorityConfig> values;

    public SchedulerConfig(Clock clock, Map<Priority, PriorityConfig> values) {
        this.clock = clock;
        this.values = values;
    }
}
