// Stand-in for a work item: its work, and whether it was processed.
package workitem;

public class WorkItem {
    public final Runnable work;
    public boolean processed;

    public WorkItem(Runnable work) {
        this.work = work;
    }
}
