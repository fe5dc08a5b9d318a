// Stand-in for the crash reporter's user metadata: a session's store and its pending user id.
package registration;

import java.util.concurrent.atomic.AtomicMarkableReference;

import storage.Store;

public class Registration {
    public final String key;
    public final Store store;
    public final AtomicMarkableReference<String> pendingValue = new AtomicMarkableReference<>(null, false);

    public Registration(String key, Store store) {
        this.key = key;
        this.store = store;
    }
}
