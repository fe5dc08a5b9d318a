/*
 * Drives MultiPermissionCallback in two roles. It turns per-permission grant results into a status
 * map that it resolves on the promise, and it reports a purchase service error through the
 * promise's reject path.
 */
package app.permission;

import static org.junit.Assert.*;

import com.dooboolab.rniap.RNIapModule;
import com.facebook.react.bridge.*;
import com.facebook.react.modules.core.PermissionAwareActivity;

import java.util.*;

import org.junit.Test;

public class MultiPermissionCallbackTest {
    /**
     * One-slot holder that the lambdas write into, because a captured local must be effectively
     * final.
     */
    final Object[] got = {null};

    @Test
    public void statuses() {
        WritableNativeMap m = new WritableNativeMap();
        PromiseImpl p = new PromiseImpl(a -> got[0] = a[0], null);
        // The activity lambda returns true only for b. With results {0, -1, -1}, a is granted, the
        // denial of b with true is denied, and the denial of c with false is blocked.
        PermissionAwareActivity act = "b"::equals;
        new MultiPermissionCallback(p, m, new ArrayList<>(List.of("a", "b", "c"))).invoke(new int[] {0, -1, -1}, act);
        assertSame(m, got[0]);
        assertEquals(Map.of("a", "granted", "b", "denied", "c", "blocked"), m.toHashMap());
    }

    @Test
    public void iap() {
        // invoke(1) passes a nonzero response code, and the test expects a rejection whose code is
        // E_SERVICE_ERROR.
        new MultiPermissionCallback(new RNIapModule(null, null, null, 0, null), x -> x, new PromiseImpl(null, a -> got[0] = a[0])).invoke(1);
        assertEquals("E_SERVICE_ERROR", ((WritableNativeMap) got[0]).toHashMap().get("code"));
    }
}
