/*
 * Callbacks for the owner of a resource: onFinalized receives the ValueReference itself along with
 * a Throwable.
 */
package app.refs;

/** Releases a resource, and is told of a reference finalized without being closed. */
public interface ResourceReleaser {
    void release();

    void onFinalized(ValueReference reference, Throwable throwable);
}
