/*
 * A process-wide service that getInstance builds once from the application context. It holds the
 * config reader, clock, logger, session preferences and session parts, each of which is given this
 * service. Its static check methods throw IllegalStateException for missing components, and
 * Scheduler ties the work to the thread that created the service.
 */
package app.runnable;

import android.content.Context;

import measurement.Clock;
import measurement.ConfigReader;
import measurement.JobScheduler;
import measurement.SessionHelper;
import measurement.SessionState;

/** The analytics service: its settings, clock, log, worker, stored values and session parts. */
public class MeasurementService {
    static MeasurementService instance;
    public final ConfigReader config = new ConfigReader();
    public Clock clock = Clock.SYSTEM;
    public final AppLogger logger = new AppLogger();
    public final SessionPrefs prefs;
    public final SessionState sessionState = new SessionState(this);
    public final SessionHelper helper = new SessionHelper(this);
    final JobScheduler jobs = new JobScheduler(this);
    public final Scheduler scheduler = new Scheduler();
    public boolean collectionEnabled = true;

    public MeasurementService(Context context) {
        // prefs is assigned here, after the field initializers have built sessionState, helper and
        // jobs, so those parts see prefs as null while they are being constructed.
        prefs = new SessionPrefs(context.getSharedPreferences("measurement.prefs", Context.MODE_PRIVATE));
    }

    /**
     * Synchronized on the class, so concurrent first calls still build only one instance; later
     * calls get that instance whatever context they pass.
     */
    public static synchronized MeasurementService getInstance(Context context, Object options, Long initTime) {
        if (instance == null) {
            instance = new MeasurementService(context.getApplicationContext());
        }
        return instance;
    }

    public JobScheduler settings() {
        return jobs;
    }

    /**
     * Returns the inverse of collectionEnabled, which starts as true.
     */
    public boolean isCollectionDisabled() {
        return !collectionEnabled;
    }

    public static void checkState(SessionState state) {
        checkActive(state);
    }

    public static void checkHelper(SessionHelper helper) {
        checkActive(helper);
    }

    public static void checkLogger(AppLogger logger) {
        checkActive(logger);
    }

    /**
     * Only null fails here; the checkState, checkHelper and checkLogger methods all route to this
     * one.
     */
    public static void checkActive(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkInitialized(SessionPrefs prefs) {
        // Uses the same null test as checkActive with a different message, so a component that was
        // never initialized can be told apart from one never created.
        if (prefs == null) {
            throw new IllegalStateException("Component not initialized");
        }
    }

    // The service's work runs on the thread that made it.
    public static class Scheduler {
        /**
         * Captured when the Scheduler is constructed, which happens during MeasurementService
         * construction, so the creating thread becomes the worker.
         */
        final Thread worker = Thread.currentThread();

        public void checkOnWorkerThread() {
            // The threads are compared by identity, so a call from any other thread throws.
            if (Thread.currentThread() != worker) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
    }
}
