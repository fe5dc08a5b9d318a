// Stand-in for a Play services task callback.
package tasks;

import com.google.android.gms.tasks.Task;

public interface Continuation {
    Object then(Task task) throws Exception;
}
