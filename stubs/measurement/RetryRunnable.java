// Stand-in for the analytics library's job that (re)sends a session record through its scheduler.
package measurement;

public class RetryRunnable implements Runnable {
    final JobScheduler scheduler;
    final SessionRecord record;
    final int kind;

    public RetryRunnable(JobScheduler scheduler, SessionRecord record, int kind) {
        this.scheduler = scheduler;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public void run() {
        scheduler.sent.add(record);
    }
}
