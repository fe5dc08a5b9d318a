// Stand-in for the Kotlin runtime's exception for a `when` that matched no branch.
package errors;

public final class UnhandledState extends RuntimeException {
}
