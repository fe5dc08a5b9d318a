/*
 * Tests ActionCallable, which runs one of several actions chosen by an integer kind and its
 * constructor arguments. For the analytics kinds, the run helper calls the callable, then fetches
 * the analytics object from FirebaseAnalytics through a task submitted to its worker, so work the
 * call queued earlier on that worker can finish before the test reads events or user properties.
 * The other cases check what call returns: a future from the executor, cached image reads,
 * deferred destruction and a zip listing.
 */
package app.firebase.bridge;

import static org.junit.Assert.*;

import com.google.android.gms.internal.measurement.k0_2;
import imagecache.*;
import java.io.*;
import java.util.concurrent.*;
import java.util.zip.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ActionCallableTest {
    /**
     * The raw Callable is called only for its effect, and the value it returns is ignored.
     */
    static k0_2 run(Callable c) throws Exception {
        c.call();
        var a = com.google.firebase.analytics.FirebaseAnalytics.getInstance(null).a;
        return a.worker.submit(() -> a).get();
    }

    static AnalyticsContext ctx() {
        return new AnalyticsContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void logs() throws Exception {
        var b = new android.os.Bundle();
        // Kind 0 logs the named event with the given bundle.
        assertTrue(run(new ActionCallable(ctx(), "e", b, 0)).events.contains(android.util.Pair.create("e", b)));
    }

    @Test
    public void sets() throws Exception {
        // Kind 1 sets the user property p to v.
        assertEquals("v", run(new ActionCallable(ctx(), "p", "v", 1)).userProperties.get("p"));
    }

    @Test
    public void submit() throws Exception {
        var h = new a8.h_2();
        ((Future) new ActionCallable(new executors.TaskExecutor(), (Callable) () -> "r", new ManagerFactory(h), 2).call()).get();
        assertEquals("r", h.value);
    }

    @Test
    public void reads() throws Exception {
        var m = new ImageManager(new FileStore());
        var k = new cachekeys.EncodedKey("k");
        var c = new java.util.concurrent.atomic.AtomicBoolean();
        var a = new ActionCallable(c, m, k, 3);
        // Kind 3 returns null when neither the staging area nor storage holds the key.
        assertNull(a.call());
        m.storage.files.put("k", new byte[1]);
        // Once storage holds bytes for the key, the read returns a value.
        assertNotNull(a.call());
        m.stagingArea.put(k, new images.StoredImage(references.BufferRef.of(new source.Source(null))));
        // With a staged image present, the read returns that image, whose buffer bytes are null
        // here.
        assertNull(((images.StoredImage) a.call()).ref.value.bytes);
        // An interrupted calling thread makes the read throw InterruptedException.
        Thread.currentThread().interrupt();
        assertThrows(InterruptedException.class, a::call);
        // With the cancellation flag set, the read throws CancellationException.
        c.set(true);
        assertThrows(CancellationException.class, a::call);
    }

    @Test
    public void destroy() throws Exception {
        var h = new com.facebook.react.runtime.ReactHostImpl();
        h.y = new deferred.Deferred();
        // While the host holds a pending deferred, kind 4 returns a new deferred that completes
        // once the pending one is set, and it stores no destroy task.
        var a = new ActionCallable(h, "r", null, 4);
        var d = (deferred.Deferred) a.call();
        assertNull(h.destroyTask);
        h.y.set(null);
        assertTrue(d.done);
        // With no pending deferred, the call returns the host's destroy task.
        h.y = null;
        assertSame(h.destroyTask, a.call());
    }

    @Test
    public void zip() throws Exception {
        var b = new ByteArrayOutputStream();
        try (var z = new ZipOutputStream(b)) {
            z.putNextEntry(new ZipEntry("a"));
        }
        var in = new ByteArrayInputStream(b.toByteArray());
        // The two-argument constructor reads the zip stream into a map keyed by entry name.
        assertTrue(((java.util.Map) new ActionCallable(new ZipInputStream(in), "z").call()).containsKey("a"));
    }
}
