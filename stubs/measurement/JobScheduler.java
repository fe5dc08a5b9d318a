// Stand-in for the analytics library's job scheduler: queues jobs and sends session records.
package measurement;

import app.runnable.MeasurementService;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class JobScheduler extends Component {
    public final Queue<Runnable> queue = new ArrayDeque<>();
    public final List<SessionRecord> sent = new ArrayList<>();
    public boolean enabled;

    public JobScheduler(MeasurementService owner) {
        super(owner);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ConfigReader getConfig() {
        return ((MeasurementService) owner).config;
    }

    public SessionRecord createRecord(boolean background) {
        return new SessionRecord(background);
    }

    public void enqueue(Runnable job) {
        queue.add(job);
    }
}
