package app.runnable;

import measurement.Clock;
import measurement.ConfigReader;
import measurement.JobScheduler;
import measurement.SessionHelper;
import measurement.SessionState;

/** The analytics service: its settings, clock, log, stored flags and session parts. */
public class MeasurementService {
    public final ConfigReader config = new ConfigReader();
    public Clock clock = Clock.SYSTEM;
    public final AppLogger logger = new AppLogger();
    public final SessionPrefs prefs = new SessionPrefs();
    public final SessionState sessionState = new SessionState(this);
    public final SessionHelper helper = new SessionHelper(this);
    final JobScheduler jobs = new JobScheduler(this);

    public JobScheduler settings() {
        return jobs;
    }

    public static void checkState(SessionState state) {
        checkCreated(state);
    }

    public static void checkHelper(SessionHelper helper) {
        checkCreated(helper);
    }

    public static void checkLogger(AppLogger logger) {
        checkCreated(logger);
    }

    static void checkCreated(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
