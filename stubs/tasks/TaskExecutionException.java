// Stand-in for Play services' wrapper of a failed task's exception, thrown when its result is read.
package tasks;

public class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
