// Stand-in for the in-app update library's listener registry and its logger.
package updates;

import android.util.Log;

import install.InstallStateListener;

import java.util.HashSet;
import java.util.Set;

public class ListenerRegistryHolder {
    public final Set<InstallStateListener> listeners = new HashSet<>();
    public final Logger logger = new Logger();

    public static final class Logger {
        public void log(String format, Object... args) {
            Log.i("ListenerRegistry", String.format(format, args));
        }
    }
}
