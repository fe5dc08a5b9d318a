// Stand-in for the crash reporter's serializable keys map: a marked map waiting to be written.
package snapshot;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import registration.Registration;
import storage.MapStore;

public class SnapshotHolder {
    public final Registration owner;
    public final boolean flag;
    public final AtomicMarkableReference<MapStore> pendingMap = new AtomicMarkableReference<>(new MapStore(), false);
    public final AtomicReference<Callable> pendingTask = new AtomicReference<>();

    public SnapshotHolder(Registration owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }
}
