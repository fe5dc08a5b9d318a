package app.runtime;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.hermes.instrumentation.HermesSamplingProfiler;
import com.facebook.hermes.reactexecutor.HermesExecutor;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.y4_2;

import datastore.DataInitializer;
import datastore.Migration;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import loader.DataSourceInputStream;
import okhttp3.Protocol;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RuntimeFactoryTest {
    final RuntimeFactory f = new RuntimeFactory(0);

    @Test
    public void supply() {
        j3_2.p.value = 4294967297L;
        y4_2.e.value = true;
        j3_2.C.value = "c";
        assertEquals(1, new RuntimeFactory(10).supply());
        assertEquals(true, new RuntimeFactory(7).supply());
        assertEquals("c", new RuntimeFactory(17).supply());
        assertEquals(false, new RuntimeFactory(99).supply());
    }

    @Test
    public void bitmaps() {
        Bitmap b = f.obtain(2, 3, Bitmap.Config.ARGB_8888);
        assertNotSame(b, f.obtainDirty(2, 3, Bitmap.Config.ARGB_8888));
        assertEquals(3, b.getHeight());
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
        assertEquals(1000L, f.parse(Uri.EMPTY, in("1970-01-01T00:00:01\nx")));
        assertEquals(1000L, f.parse(Uri.EMPTY, in("1970-01-01T01:00:01+01:00")));
        assertThrows(IOException.class, () -> f.parse(Uri.EMPTY, in("")));
    }

    @Test
    public void profiler() throws Exception {
        File t = File.createTempFile("trace", ".json");
        f.startSamplingProfiler();
        assertTrue(HermesSamplingProfiler.startedAt >= 0);
        f.stopSamplingProfiler(t.getPath());
        assertTrue(Files.readString(t.toPath()).startsWith("{\"traceEvents\""));
        assertEquals(-1, HermesSamplingProfiler.startedAt);
    }

    @Test
    public void toStringByMode() {
        assertEquals("JSIExecutor+HermesRuntime", new RuntimeFactory(23).toString());
        assertNotEquals("JSIExecutor+HermesRuntime", f.toString());
    }

    @Test
    public void isNonClassPath() {
        assertFalse(RuntimeFactory.isNonClassPath(RuntimeFactory.fromString("a/B.CLASS", false)));
        assertTrue(RuntimeFactory.isNonClassPath(RuntimeFactory.fromString("a/B.kt", false)));
    }

    @Test
    public void clearDoubles() {
        double[] d = {1, 2};
        RuntimeFactory.clearDoubles(d);
        assertArrayEquals(new double[2], d, 0);
    }

    Migration m(String fail, List<String> ran) {
        return new Migration() {
            public boolean shouldMigrate(Object x) {
                return true;
            }

            public Object migrate(Object x) {
                return (int) x + 1;
            }

            public void cleanUp() {
                ran.add(fail);
                if (fail != null) throw new IllegalStateException(fail);
            }
        };
    }

    @Test
    public void dispatchAll() {
        List<String> ran = new ArrayList<>();
        DataInitializer d = new DataInitializer();
        d.data = 0;
        Continuation<Object> k = new Continuation<>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object o) {
            }
        };
        Exception e = assertThrows(IllegalStateException.class,
                () -> RuntimeFactory.dispatchAll(List.of(m("a", ran), m(null, ran), m("b", ran)), d, k));
        assertEquals("a", e.getMessage());
        assertEquals("b", e.getSuppressed()[0].getMessage());
        assertEquals(3, d.data);
        assertEquals(3, ran.size());
    }

    @Test
    public void toProtocolStrings() {
        assertEquals(List.of("h2", "http/1.1"),
                RuntimeFactory.toProtocolStrings(List.of(Protocol.HTTP_1_0, Protocol.HTTP_2, Protocol.HTTP_1_1)));
    }

    @Test
    public void encodeProtocols() {
        assertArrayEquals("\2h2\10http/1.1".getBytes(),
                RuntimeFactory.encodeProtocols(List.of(Protocol.HTTP_2, Protocol.HTTP_1_0, Protocol.HTTP_1_1)));
    }

    @Test
    public void paths() {
        assertEquals("b", RuntimeFactory.fromString("a/../b", true).toString());
        assertEquals("a/b", RuntimeFactory.fromFile(new File("a/b")).toString());
    }

    @Test
    public void isDalvik() {
        String vm = System.getProperty("java.vm.name");
        assertFalse(RuntimeFactory.isDalvik());
        System.setProperty("java.vm.name", "Dalvik");
        assertTrue(RuntimeFactory.isDalvik());
        System.setProperty("java.vm.name", vm);
    }

    @Test
    public void getInstance() {
        assertSame(RuntimeFactory.getInstance(), RuntimeFactory.getInstance());
        assertEquals(0, RuntimeFactory.getInstance().mode);
    }
}
