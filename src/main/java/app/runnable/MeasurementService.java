package app.runnable;

import android.content.Context;

/** The app's measurement service: its worker, log, preferences, clock and settings. */
public class MeasurementService {
    static MeasurementService instance;
    public final Scheduler scheduler = new Scheduler();
    public final AppLogger logger = new AppLogger();
    public final ConfigKeys config = new ConfigKeys();
    public final SessionPrefs prefs;
    public Clock clock = new Clock();
    public boolean collectionEnabled = true;

    public MeasurementService(Context context) {
        prefs = new SessionPrefs(context.getSharedPreferences("measurement.prefs", 0));
    }

    public static synchronized MeasurementService getInstance(Context context, Object options, Long initTime) {
        if (instance == null) {
            instance = new MeasurementService(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isCollectionDisabled() {
        return !collectionEnabled;
    }

    public static void checkActive(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkInitialized(SessionPrefs prefs) {
        if (prefs == null) {
            throw new IllegalStateException("Component not initialized");
        }
    }

    // The service's work runs on the thread that made it.
    public static class Scheduler {
        final Thread worker = Thread.currentThread();

        public void checkOnWorkerThread() {
            if (Thread.currentThread() != worker) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
    }

    public static class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }
}
