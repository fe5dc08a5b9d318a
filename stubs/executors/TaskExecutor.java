// Stand-in for the image pipeline's background executor holder.
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
}
