// Stand-in for the Kotlin runtime's coroutine suspension marker.
package coroutinestate;

public enum SuspendState {
    COROUTINE_SUSPENDED
}
