/*
 * Maps a result to a follow-on Task and may throw any exception.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

/** Continues a task with another. */
public interface TaskContinuation {
    Task then(Object result) throws Exception;
}
