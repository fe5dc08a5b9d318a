// Stand-in for AndroidX emoji2's background loader of the default config: its context; records that it started.
package loaders;

import android.content.Context;

public class BackgroundLoader {
    public Context context;
    public boolean started;

    public void start() {
        started = true;
    }
}
