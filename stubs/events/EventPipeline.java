// Stand-in for an event pipeline: takes events one at a time or in batches on its executor and keeps
// them in order.
package events;

import app.runnable.TaskRunnable;

import batches.EventBatch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class EventPipeline {
    private final Executor executor;
    public final List<PipelineEvent> events = new ArrayList<>();

    public EventPipeline(Executor executor) {
        this.executor = executor;
    }

    public void submit(PipelineEvent event) {
        executor.execute(new TaskRunnable(28, this, event));
    }

    public void submit(EventBatch batch) {
        executor.execute(new TaskRunnable(29, this, batch, true));
    }

    public void handleEvent(PipelineEvent event) {
        events.add(event);
    }

    public void handleBatch(EventBatch batch) {
        events.addAll(batch.events);
    }
}
