// Stand-in for React Native's host continuation that destroys the host once a reload has finished.
package reload;

import com.facebook.react.runtime.ReactHostImpl;

import deferred.Deferred;

public class ReloadCallback {
    private final ReactHostImpl host;
    private final String reason;
    private final Exception error;

    public ReloadCallback(ReactHostImpl host, String reason, Exception error, int kind) {
        this.host = host;
        this.reason = reason;
        this.error = error;
    }

    public Deferred then(Deferred reload) {
        return host.g(reason, error);
    }
}
