// Stand-in for AndroidX core's recreator steps on two values: 15 hands the watcher its token, 16 unregisters it.
package callbacks;

import android.app.Application;

import recreate.RecreateWatcher;

public class PairRunnable implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public PairRunnable(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind == 15) {
            ((RecreateWatcher) a).token = b;
        } else {
            ((Application) a).unregisterActivityLifecycleCallbacks((RecreateWatcher) b);
        }
    }
}
