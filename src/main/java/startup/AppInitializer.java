/*
 * Runs startup initializer classes named in a metadata bundle, creating each one once and only
 * after its dependencies. discoverAndInitialize picks the bundle keys whose value matches a marker
 * string resource, loads those classes and calls doInitialize on each one. doInitialize recurses
 * into the declared dependencies and caches every created object by class. A single shared
 * instance comes from getInstance, and both entry points lock on it, so the discovered set and the
 * result cache are shared across calls.
 */
package startup;

import errors.StartupException;
import tracing.TraceState;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object LOCK = new Object();
    /**
     * Volatile so that the double-checked read in getInstance sees a fully built instance without
     * taking the lock.
     */
    public static volatile AppInitializer sInstance;
    public final Context context;
    public final HashSet discovered;
    public final HashMap initialized;

    public AppInitializer(Context context) {
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * The first caller's context builds the singleton, and contexts passed in later calls are
     * ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public final synchronized void discoverAndInitialize(Bundle bundle) {
        String startupValue = this.context.getString(StartupResources.androidx_startup);
        // A null bundle does nothing and leaves the discovered set unchanged.
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet();
                // Metadata entries whose value equals the startup marker name initializer classes.
                for (String key : bundle.keySet()) {
                    String value = bundle.getString(key, null);
                    if (startupValue.equals(value)) {
                        Class cls = Class.forName(key);
                        // Named classes that are not ComponentInitializer subtypes are skipped
                        // without error, while a class that cannot be found aborts the whole pass
                        // with a StartupException.
                        if (ComponentInitializer.class.isAssignableFrom(cls)) {
                            this.discovered.add(cls);
                        }
                    }
                }
                Iterator it = this.discovered.iterator();
                while (it.hasNext()) {
                    doInitialize((Class) it.next(), initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Works depth-first, so every dependency's create runs before this class's. The initializing
     * set holds the classes on the current path, and meeting one of them again means a cycle.
     * Synchronized, so threads sharing the instance create each class once.
     */
    public final synchronized Object doInitialize(Class cls, HashSet initializing) {
        Object result;
        boolean traceEnabled = TraceState.isEnabled();
        if (traceEnabled) {
            Trace.beginSection(cls.getSimpleName());
        }
        try {
            if (initializing.contains(cls)) {
                StringBuilder builder = new StringBuilder("Cannot initialize ");
                builder.append(cls.getName());
                builder.append(". Cycle detected.");
                throw new IllegalStateException(builder.toString());
            }
            if (this.initialized.containsKey(cls)) {
                result = this.initialized.get(cls);
            } else {
                initializing.add(cls);
                try {
                    // Each initializer needs a no-argument constructor, and any failure here, in a
                    // dependency or in create, is rewrapped as a StartupException. A cycle nests
                    // this wrapping: with A depending on B and B on A, the IllegalStateException
                    // thrown on A's second visit is wrapped in B's catch and wrapped again in A's.
                    Constructor<?> constructor = cls.getDeclaredConstructor(new Class[0]);
                    ComponentInitializer initializer = (ComponentInitializer) constructor.newInstance(new Object[0]);
                    List<Class<? extends ComponentInitializer>> dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : dependencies) {
                            if (!this.initialized.containsKey(dependency)) {
                                doInitialize(dependency, initializing);
                            }
                        }
                    }
                    Object created = initializer.create(this.context);
                    initializing.remove(cls);
                    // The cached result lets later requests and dependents reuse this object
                    // instead of building another.
                    this.initialized.put(cls, created);
                    result = created;
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
