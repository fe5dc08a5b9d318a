// Stand-in for the analytics library's app component: the service with its upload parts.
package measurement;

import android.content.Context;

import app.runnable.AppLogger;
import app.runnable.MeasurementService;

import response.ServiceHolder;

public class AppComponent extends MeasurementService {
    public final Context appContext;
    final Component worker = new Component(this);
    public ServiceConnector connector;
    public EventBatcher batcher;
    public ConfigLoader configLoader;
    public EventUploader uploader;
    public SettingsLoader settingsLoader;
    public ServiceStarter starter;
    public ServiceHolder serviceHolder;
    public int uploadStartCount;
    public int uploadEndCount;
    public boolean initialized;

    public AppComponent(Context appContext) {
        super(appContext);
        this.appContext = appContext;
    }

    public Component executor() {
        return worker;
    }

    public ConfigReader config() {
        return config;
    }

    public AppLogger logger() {
        return logger;
    }

    public Clock clock() {
        return clock;
    }

    public static void checkInitialized(Component part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
        part.checkReady();
    }

    // Writes the batcher's queued rows.
    public void flush() {
        batcher.flushQueue();
    }
}
