/*
 * Covers RuntimeFactory, whose integer mode chooses what supply and toString give, plus helpers
 * for bitmaps, Hermes executor creation, timestamp parsing, profiling, path checks, migrations and
 * protocol lists. A mode-0 instance serves most tests, and the shared instance is also in mode 0.
 */
package app.runtime;

import static org.junit.Assert.*;

import android.graphics.*;
import android.net.*;
import com.facebook.hermes.instrumentation.*;
import com.facebook.hermes.reactexecutor.*;
import com.google.android.gms.internal.measurement.*;
import datastore.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import loader.*;
import okhttp3.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RuntimeFactoryTest {
    final RuntimeFactory f = new RuntimeFactory(0);

    @Test
    public void supply() {
        // 4294967297 is 2^32 + 1, so expecting 1 from mode 10 shows that the long is narrowed to
        // its low 32 bits.
        j3_2.p.value = 4294967297L;
        y4_2.e.value = true;
        j3_2.C.value = "c";
        assertEquals(1, new RuntimeFactory(10).supply());
        assertEquals(true, new RuntimeFactory(7).supply());
        assertEquals("c", new RuntimeFactory(17).supply());
    }

    @Test
    public void bitmaps() {
        Bitmap b = f.obtain(2, 3, Bitmap.Config.ARGB_8888);
        // obtainDirty never returns the bitmap that obtain handed out, and release recycles it.
        assertNotSame(b, f.obtainDirty(2, 3, Bitmap.Config.ARGB_8888));
        f.release(b);
        assertTrue(b.isRecycled());
    }

    @Test
    public void create() throws Exception {
        assertTrue(f.create() instanceof HermesExecutor);
    }

    DataSourceInputStream in(String s) {
        return new DataSourceInputStream(new ByteArrayInputStream(s.getBytes()));
    }

    @Test
    public void parse() throws Exception {
        // The first line is read as a local date-time at UTC, one second after the epoch, which
        // gives 1000 ms. The rest is ignored, and empty input throws IOException.
        assertEquals(1000L, f.parse(Uri.EMPTY, in("1970-01-01T00:00:01\nx")));
        assertThrows(IOException.class, () -> f.parse(Uri.EMPTY, in("")));
    }

    @Test
    public void profiler() throws Exception {
        File t = File.createTempFile("trace", null);
        // Starting records a non-negative start time, and stopping writes a trace file that
        // contains traceEvents.
        f.startSamplingProfiler();
        assertTrue(HermesSamplingProfiler.startedAt >= 0);
        f.stopSamplingProfiler(t.getPath());
        assertTrue(Files.readString(t.toPath()).contains("traceEvents"));
    }

    @Test
    public void toStringByMode() {
        // Mode 23 names the JSI executor with Hermes, and mode 0 gives some other name.
        assertEquals("JSIExecutor+HermesRuntime", new RuntimeFactory(23).toString());
        assertNotEquals(new RuntimeFactory(23).toString(), f.toString());
    }

    @Test
    public void paths() {
        // The check ignores case: B.CLASS counts as a class path, and B.kt does not.
        assertFalse(RuntimeFactory.isNonClassPath(RuntimeFactory.fromString("B.CLASS", false)));
        assertTrue(RuntimeFactory.isNonClassPath(RuntimeFactory.fromFile(new File("B.kt"))));
    }

    @Test
    public void clearDoubles() {
        double[] d = {1, 2};
        // clearDoubles zeroes the array in place.
        RuntimeFactory.clearDoubles(d);
        assertArrayEquals(new double[2], d, 0);
    }

    /**
     * Migration that always applies, adds one to an int, and fails in cleanUp with the given
     * message.
     */
    Migration m(String fail) {
        return new Migration() {
            public boolean shouldMigrate(Object x) { return true; }

            public Object migrate(Object x) { return (int) x + 1; }

            public void cleanUp() { throw new IllegalStateException(fail); }
        };
    }

    @Test
    public void dispatchAll() {
        DataInitializer d = new DataInitializer();
        d.data = 0;
        Exception e = assertThrows(IllegalStateException.class,
                () -> RuntimeFactory.dispatchAll(List.of(m("a"), m("b")), d, null));
        assertEquals("a", e.getMessage());
        assertEquals("b", e.getSuppressed()[0].getMessage());
        assertEquals(2, d.data);
    }

    @Test
    public void protocols() {
        List<Protocol> p = List.of(Protocol.HTTP_1_0, Protocol.HTTP_2, Protocol.HTTP_1_1);
        // HTTP/1.0 is dropped. Each remaining name is written with a one-byte length prefix, 2 for
        // h2 and 8 for http/1.1, as in the ALPN wire format.
        assertEquals(List.of("h2", "http/1.1"), RuntimeFactory.toProtocolStrings(p));
        assertArrayEquals("\2h2\10http/1.1".getBytes(), RuntimeFactory.encodeProtocols(p));
    }

    @Test
    public void isDalvik() {
        // The JVM under Robolectric is not Dalvik.
        assertFalse(RuntimeFactory.isDalvik());
    }

    @Test
    public void getInstance() {
        // getInstance always returns the same object, in mode 0.
        assertSame(RuntimeFactory.getInstance(), RuntimeFactory.getInstance());
        assertEquals(0, RuntimeFactory.getInstance().mode);
    }
}
