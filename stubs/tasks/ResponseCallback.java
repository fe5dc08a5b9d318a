// Stand-in for the tasks library's completion source: completes once, with a result or an error.
package tasks;

import java.io.IOException;

public class ResponseCallback {
    public Exception error;
    boolean complete;

    public synchronized boolean handleError(IOException e) {
        if (complete) {
            return false;
        }
        complete = true;
        error = e;
        return true;
    }
}
