/*
 * failure wraps an exception in Kotlin's result form for resumeWith; completedTask returns a task
 * already given its result.
 */
package app.common;

import app.tasks.TaskImpl;

import com.google.android.gms.tasks.Task;

import kotlin.ResultKt;

/** Results: a coroutine's failure, a completed task. */
public final class Result {
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Task completedTask(Object result) {
        TaskImpl task = new TaskImpl();
        task.setResult(result);
        return task;
    }
}
