/*
 * Checks how SinglePermissionCallback maps one permission's result and the activity's answer to a
 * status string resolved on the promise.
 */
package app.permission;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.modules.core.PermissionAwareActivity;

import java.util.*;

import org.junit.Test;

public class SinglePermissionCallbackTest {
    @Test
    public void statuses() {
        List<Object> got = new ArrayList<>();
        PromiseImpl p = new PromiseImpl(a -> got.add(a[0]), null);
        // Returns true only for x, so the blocked case is reached by asking about y.
        PermissionAwareActivity act = "x"::equals;
        new SinglePermissionCallback(p, "x").invoke(new int[] {0}, act);
        // An empty results array resolves denied instead of indexing past the end.
        new SinglePermissionCallback(p, "x").invoke(new int[0], act);
        // A result of -1 with the activity returning false for y gives blocked.
        new SinglePermissionCallback(p, "y").invoke(new int[] {-1}, act);
        assertEquals(List.of("granted", "denied", "blocked"), got);
    }
}
