/*
 * Tests PromiseResultListener, which settles a Promise from a status result, a failure, task
 * completion or update success, with the integer kind choosing the operation name used as the
 * rejection code. The helper l makes a fresh promise for each listener and keeps it in p for the
 * assertions.
 */
package app.firebase.bridge;

import static org.junit.Assert.*;

import com.facebook.react.bridge.Promise;
import org.junit.Test;

public class PromiseResultListenerTest {
    Promise p;

    PromiseResultListener l(int k) {
        return new PromiseResultListener(p = new Promise(), k);
    }

    @Test
    public void result() {
        // Status 0 resolves the promise, while a nonzero status rejects it with that status and
        // message, here -3 and m.
        l(0).onResult(new results.ResultStatus(0, null));
        assertTrue(p.resolved);
        l(0).onResult(new results.ResultStatus(-3, "m"));
        assertEquals("-3m", p.code + p.message);
    }

    @Test
    public void failure() {
        // On failure, kinds 20 and 19 reject with the operation names checkNeedsUpdate and
        // startUpdate.
        l(20).onFailure(new Exception());
        assertEquals("checkNeedsUpdate", p.code);
        l(19).onFailure(new Exception());
        assertEquals("startUpdate", p.code);
    }

    @Test
    public void complete() {
        var t = new com.google.android.gms.tasks.Task();
        t.setResult(null);
        // Every kind from 0 to 20 resolves on a task that completed with a result.
        for (int k = 0; k < 21; k++) {
            l(k).onComplete(t);
            assertTrue(p.resolved);
        }
    }

    @Test
    public void success() {
        var r = new updates.AppUpdateResult();
        l(20).onSuccess(r);
        assertSame(r, p.value);
    }
}
