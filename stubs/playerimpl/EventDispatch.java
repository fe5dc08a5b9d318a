// Stand-in for the media player library's analytics event telling of an input format.
package playerimpl;

import analytics.EventTime;
import decoder.ReuseEvaluation;

public class EventDispatch {
    public final EventTime time;
    public final FormatInfo format;
    public final ReuseEvaluation evaluation;
    public final int kind;

    public EventDispatch(EventTime time, FormatInfo format, ReuseEvaluation evaluation, int kind) {
        this.time = time;
        this.format = format;
        this.evaluation = evaluation;
        this.kind = kind;
    }
}
