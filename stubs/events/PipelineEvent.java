// Stand-in for an event of the event pipeline.
package events;

public class PipelineEvent {
    public final String name;

    public PipelineEvent(String name) {
        this.name = name;
    }
}
