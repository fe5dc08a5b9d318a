// Stand-in for the HTTP client's task queue: a name and its runner.
package concurrent;

public class TaskInfo {
    public final String name;
    public final TaskRunner meta;

    public TaskInfo(String name, TaskRunner meta) {
        this.name = name;
        this.meta = meta;
    }
}
