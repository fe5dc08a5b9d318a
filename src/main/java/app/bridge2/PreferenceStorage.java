/*
 * Gives one storage per process over a private preferences file. The storage is created lazily
 * under a static lock, and stored strings are read under a per-instance lock that callers can also
 * take, since the lock is public. Only the first caller's context is used; later contexts are
 * ignored.
 */
package app.bridge2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

/** The stored account and options, one storage per process. Nothing is signed in unless stored. */
public class PreferenceStorage {
    static final ReentrantLock instanceLock = new ReentrantLock();
    static PreferenceStorage instance;
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    PreferenceStorage(Context context) {
        prefs = context.getSharedPreferences("app.signin", Context.MODE_PRIVATE);
    }

    public static PreferenceStorage getInstance(Context context) {
        instanceLock.lock();
        try {
            if (instance == null) {
                // The application context is kept, so the storage never holds the activity or
                // service that asked first.
                instance = new PreferenceStorage(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    public String loadAccount() {
        return load("account");
    }

    public String loadOptions() {
        return load("options");
    }

    String load(String key) {
        lock.lock();
        try {
            return prefs.getString(key, null);
        } finally {
            lock.unlock();
        }
    }
}
