/*
 * Runs one deferred action against a single target chosen by kind, on whichever thread calls
 * call(). Kind 0 sends a u0_2 through the FirebaseAnalytics client, kinds 1 and 2 flush a marked
 * value or map into a store, kinds 3 and 4 delegate to the messaging module, and any other kind
 * empties an ImageManager's staging area and releases its storage. Only kinds 3 and 4 return a
 * value; the rest return null.
 */
package app.firebase.bridge;

import checks.NullChecks;

import android.content.Context;

import com.facebook.react.bridge.ReadableMap;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import storage.MapStore;

import snapshot.SnapshotHolder;

import imagecache.ImageManager;

import registration.Registration;

import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingModule;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * Runs one of several single-target actions, selected by {@code kind}.
 */
public final class ModuleCallable implements Callable {
    public final int kind;
    public final Object target;

    public ModuleCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                Context context = ((AnalyticsContext) this.target).appContext;
                k0_2 analytics = FirebaseAnalytics.getInstance(context).a;
                // getClass() throws NullPointerException early if the client is null.
                analytics.getClass();
                analytics.b(new u0_2(analytics));
                return null;
            case 1: {
                Registration registration = (Registration) this.target;
                boolean changed;
                String value;
                // Takes the pending value once and clears its mark before writing it.
                synchronized (registration.pendingValue) {
                    boolean marked = registration.pendingValue.isMarked();
                    changed = false;
                    if (marked) {
                        value = registration.pendingValue.getReference();
                        registration.pendingValue.set(value, false);
                        changed = true;
                    } else {
                        value = null;
                    }
                }
                // The store write runs outside the lock, so the lock covers only reading and
                // clearing the mark; a second call with no new mark finds it cleared and writes
                // nothing.
                if (changed) {
                    registration.store.writeValue(registration.key, value);
                }
                return null;
            }
            case 2: {
                SnapshotHolder holder = (SnapshotHolder) this.target;
                // pendingTask is cleared first, even when no map turns out to be marked.
                holder.pendingTask.set(null);
                Map map;
                // Copies the pending map once and clears its mark before writing it.
                synchronized (holder) {
                    if (holder.pendingMap.isMarked()) {
                        MapStore mapStore = holder.pendingMap.getReference();
                        // The entries are copied into a new HashMap under the MapStore's own lock,
                        // so the unmodifiable snapshot does not change if the store is edited
                        // after the lock is released.
                        synchronized (mapStore) {
                            map = Collections.unmodifiableMap(new HashMap<>(mapStore.entries));
                        }
                        AtomicMarkableReference<MapStore> pending = holder.pendingMap;
                        pending.set(pending.getReference(), false);
                    } else {
                        map = null;
                    }
                }
                // map stays null when nothing was marked, which skips the write; holder.flag is
                // passed to writeMap unchanged.
                if (map != null) {
                    Registration owner = holder.owner;
                    owner.store.writeMap(owner.key, map, holder.flag);
                }
                return null;
            }
            case 3:
                return ReactNativeFirebaseMessagingModule.a((ReactNativeFirebaseMessagingModule) this.target);
            case 4:
                ReadableMap readableMap = (ReadableMap) this.target;
                return ReactNativeFirebaseMessagingModule.b(readableMap);
            default:
                ImageManager imageManager = (ImageManager) this.target;
                NullChecks.checkParameter(imageManager, "this$0");
                // The staging area is emptied before storage is released.
                imageManager.stagingArea.clear();
                imageManager.storage.release();
                return null;
        }
    }
}
