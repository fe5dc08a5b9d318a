// Stand-in for the task library's complete listener.
package listeners;

import com.google.android.gms.tasks.Task;

public interface CompleteListener {
    void onComplete(Task task);
}
