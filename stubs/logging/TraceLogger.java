// Stand-in for the HTTP client's task log.
package logging;

import concurrent.Job;
import concurrent.TaskInfo;
import concurrent.TaskRunner;

public class TraceLogger {
    public static void log(Job job, TaskInfo info, String message) {
        TaskRunner.LOG.fine(info.name + " " + message);
    }

    public static String formatNanos(long nanos) {
        // Always whole microseconds; the library scales units.
        return nanos / 1000 + " us";
    }
}
