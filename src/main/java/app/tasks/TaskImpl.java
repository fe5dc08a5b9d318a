package app.tasks;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

/** A task completed once, with a result, an exception or cancelled; then its listeners are told. */
public class TaskImpl extends Task {
    final ArrayList<TaskCompleteListener> listeners = new ArrayList<>();
    public boolean complete;
    public boolean canceled;
    Object result;
    Exception exception;

    @Override
    public synchronized boolean h() {
        return complete && !canceled && exception == null;
    }

    @Override
    public synchronized Exception e() {
        return exception;
    }

    @Override
    public synchronized Object f() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public boolean setResult(Object value) {
        return finish(value, null, false);
    }

    public boolean setException(Exception value) {
        return finish(null, value, false);
    }

    public boolean cancel() {
        return finish(null, null, true);
    }

    public void addOnCompleteListener(TaskCompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.onComplete(this);
    }

    boolean finish(Object value, Exception failure, boolean cancelled) {
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
            canceled = cancelled;
        }
        for (TaskCompleteListener listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
        return true;
    }
}
