// Stand-in for a Play services task callback.
package tasks;

import com.google.android.gms.tasks.Task;

public interface SuccessTaskContinuation {
    Task then(Object result) throws Exception;
}
