/*
 * Bridges a task callback to a suspended coroutine: resumeWith passes the value as is, and cancel
 * resumes with a failure built by Result.failure.
 */
package app.coroutines;

import app.common.Result;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

/** A coroutine suspended on a task, resumed with its result or failure; cancelling fails it. */
public class PendingContinuation {
    public final Continuation<Object> continuation;

    public PendingContinuation(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }

    public void cancel(Throwable cause) {
        // Without a cause, a CancellationException is made, so a cancel always resumes the
        // coroutine with an exception.
        resumeWith(Result.failure(cause != null ? cause : new CancellationException("Task cancelled")));
    }
}
