// Stand-in for the Kotlin runtime's continuation; it is the standard library's Continuation.
package continuations;

import kotlin.coroutines.Continuation;

public interface ContinuationHandle extends Continuation<Object> {
}
