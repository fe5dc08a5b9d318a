// Stand-in for the startup library's exception for a failed component initialization.
package errors;

public final class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }
}
