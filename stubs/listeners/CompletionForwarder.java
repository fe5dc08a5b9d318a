// Stand-in for Play services' listener that hands a finished task's outcome to a completion source.
package listeners;

import com.google.android.gms.tasks.Task;

import tasks.TaskSource;

public class CompletionForwarder implements CompleteListener {
    private final TaskSource source;

    public CompletionForwarder(int kind, TaskSource source) {
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        if (task.e() == null) {
            source.setResult(task.f());
        } else {
            source.setException(task.e());
        }
    }
}
