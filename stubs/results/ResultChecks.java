// Stand-in for the Kotlin runtime's result check; it hands on to the standard library's.
package results;

import kotlin.ResultKt;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
