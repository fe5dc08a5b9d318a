package app.firebase.bridge;

import static app.firebase.bridge.ActionCallableTest.*;
import static org.junit.Assert.*;

import com.facebook.react.bridge.*;
import imagecache.*;
import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingModule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import registration.Registration;

@RunWith(RobolectricTestRunner.class)
public class ModuleCallableTest {
    Registration r = new Registration("s", new storage.Store());

    static Object call(Object t, int k) {
        return new ModuleCallable(t, k).call();
    }

    @Test
    public void reset() throws Exception {
        run(() -> null).userProperties.put("p", "v");
        assertTrue(run(new ModuleCallable(ctx(), 0)).userProperties.isEmpty());
    }

    @Test
    public void value() {
        r.pendingValue.set("u", true);
        call(r, 1);
        assertEquals("u", r.store.values.get("s"));
        assertFalse(r.pendingValue.isMarked());
    }

    @Test
    public void map() {
        var h = new snapshot.SnapshotHolder(r, false);
        var m = new storage.MapStore();
        m.entries.put("k", "v");
        h.pendingMap.set(m, true);
        call(h, 2);
        assertEquals("v", r.store.keys.get("s").get("k"));
        assertFalse(h.pendingMap.isMarked());
    }

    @Test
    public void module() {
        var c = new ReactNativeFirebaseMessagingModule(new ReactApplicationContext(ctx().appContext));
        assertEquals(true, call(c, 3));
        var m = new ReadableMap() {};
        call(m, 4);
        assertTrue(ReactNativeFirebaseMessagingModule.sent.contains(m));
    }

    @Test
    public void clear() {
        var m = new ImageManager(new FileStore());
        var k = new cachekeys.EncodedKey("k");
        m.stagingArea.put(k, new images.StoredImage(references.BufferRef.of(new source.Source(null))));
        m.storage.files.put("k", null);
        call(m, 5);
        assertNull(m.stagingArea.get(k));
        assertTrue(m.storage.files.isEmpty());
    }
}
