// Stand-in for the Kotlin runtime's result check in a resumed coroutine.
package support;

import kotlin.ResultKt;

public final class Results {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
