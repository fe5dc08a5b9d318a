/*
 * Extends Task with a listener list that is drained on every flush once the task is complete.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/** A task completed once, with a result, an exception or cancelled; then its listeners are told. */
public class TaskImpl extends Task {
    final ArrayList<TaskCompleteListener> listeners = new ArrayList<>();

    @Override
    public synchronized Object f() {
        // A failed task throws an IllegalStateException that wraps the stored exception; otherwise
        // the stored result is returned.
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public void addOnCompleteListener(TaskCompleteListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        // Flushing after the add means a listener added to a finished task runs at once on the
        // caller's thread.
        flush();
    }

    @Override
    protected void flush() {
        super.flush();
        List<TaskCompleteListener> due;
        synchronized (this) {
            if (!complete) {
                return;
            }
            // The list is copied and cleared under the lock, and the listeners are called outside
            // it. Each listener therefore runs once, and a listener can add more without
            // disturbing this loop.
            due = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (TaskCompleteListener listener : due) {
            listener.onComplete(this);
        }
    }
}
