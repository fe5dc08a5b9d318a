// Stand-in for the coroutines library's launch: it starts the block on the scope's executor.
package scope;

import kotlin.coroutines.ContinuationKt;
import kotlin.jvm.functions.Function2;
import scopeimpl.ScopeImpl;

public final class ScopeLaunch {
    public static void launch(ScopeImpl scope, Object context, Function2<Object, Object, Object> block, int start) {
        scope.executor.execute(() -> ContinuationKt.startCoroutine(block, scope, scope));
    }
}
