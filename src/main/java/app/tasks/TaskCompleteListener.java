/*
 * A callback that receives the finished Task; TaskImpl calls each registered listener once.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

/** Told when a task completes. */
public interface TaskCompleteListener {
    void onComplete(Task task);
}
