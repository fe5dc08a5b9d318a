// Stand-in for Play services' task completion source.
package tasks;

import com.google.android.gms.tasks.Task;

public class TaskSource {
    public final Task task = new SettableTask();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception error) {
        task.setException(error);
    }
}
