// Stand-in for a batch of pipeline events.
package batches;

import events.PipelineEvent;

import java.util.List;

public class EventBatch {
    public final List<PipelineEvent> events;

    public EventBatch(List<PipelineEvent> events) {
        this.events = events;
    }
}
