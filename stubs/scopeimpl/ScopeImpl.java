// Stand-in for the coroutines library's scope: it runs launched blocks on its executor and completes them.
package scopeimpl;

import continuations.ContinuationHandle;
import java.util.concurrent.Executor;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ScopeImpl implements ContinuationHandle {
    public final Executor executor;

    public ScopeImpl(Executor executor) {
        this.executor = executor;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    // A launched block that failed rethrows on the executor's thread.
    @Override
    public void resumeWith(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
